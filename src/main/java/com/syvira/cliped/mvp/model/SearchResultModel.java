/*
 * Fragment-scoped model for search results. It returns RxJava Observables straight from two
 * Retrofit services supplied by the repository manager: one searches by type, page and content
 * text, and the other loads a single template by id. It keeps no state besides the injected Gson
 * and Application, which onDestroy clears, and nothing runs until a caller subscribes.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.SearchResultContract;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.SearchService;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards type, page and content in that order to SearchService.getSearchData. The reply
     * wraps one HomeWaterFallBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<HomeWaterFallBean>> search(int type, int page,String content) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchData(type, page,content);
    }

    /**
     * Same HomeService call that PayActivityModel makes, so both screens receive the template
     * detail in the same form.
     */
    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
