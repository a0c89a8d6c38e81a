/*
 * Serves tag data as RxJava observables built from the Retrofit TagService. One method gets every
 * tag group, one gets the user's own tags, and one saves a tag by name and id. Each method asks
 * the repository manager for the service on every call. Each returns the observable without
 * subscribing, so the request starts only when the caller subscribes. The injected Gson and
 * Application are released in onDestroy.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.AllTagsContract;
import com.syvira.cliped.mvp.model.api.service.TagService;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 标签model
 */
@ActivityScope
public class AllTagsModel extends BaseModel implements AllTagsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllTagsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so a destroyed model keeps no reference to the Gson
        // instance or the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getTagData() {

        return
                mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();

    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTagData() {
        return
                mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();

    }

    @Override
    public Observable<BaseResponse> saveMyTag(String tagName, String tagId) {
        return
                mRepositoryManager.obtainRetrofitService(TagService.class).saveTag(tagName, tagId);

    }
}
