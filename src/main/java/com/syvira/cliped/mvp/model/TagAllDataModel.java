/*
 * Serves an activity-scoped tag overview screen with two independent requests. getPretend goes
 * through CommonService and getAllTags through TagService, both obtained from the repository
 * manager as Retrofit clients. Neither request depends on the other, so callers may subscribe in
 * any order. Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.TagAllDataContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.TagService;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TagAllDataModel extends BaseModel implements TagAllDataContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TagAllDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        // Services are looked up on each call rather than stored. The returned Observable does
        // nothing until it is subscribed.
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return commonService.getPretend();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        TagService tagService = mRepositoryManager.obtainRetrofitService(TagService.class);
        // Returns the grouped tags as one response whose data is a list of TagGroupBean. The
        // method takes no arguments, so no paging values are sent.
        return tagService.getAllTags();
    }

}
