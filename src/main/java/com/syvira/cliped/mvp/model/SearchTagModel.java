/*
 * Supplies the hot search tag list to a fragment-scoped search tag screen. It asks the repository
 * manager for a SearchService Retrofit client and returns that service's request as an Observable.
 * Gson and Application arrive by field injection after the constructor and are cleared in
 * onDestroy, though searchHotTag uses neither.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.SearchTagContract;
import com.syvira.cliped.mvp.model.api.service.SearchService;
import com.syvira.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchTagModel extends BaseModel implements SearchTagContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag() {
        // The service is looked up on each call instead of being kept in a field. Subscribing to
        // the returned Observable is what sends the request.
        SearchService searchService = mRepositoryManager.obtainRetrofitService(SearchService.class);
        return searchService.getSearchHotTags();
    }

}
