/*
 * Supplies a fragment-scoped data layer for a publish list screen. Each method asks the repository
 * manager for a Retrofit service and returns that service's Observable unchanged, so request
 * timing, threading and error handling rest with whoever subscribes. Paging goes to
 * MyCollectService.getMyCollect, template lookup by id goes to MyCollectService.getTemplateDetail,
 * and collecting goes to HomeService.collect.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.MyCollectService;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyPublishModel extends BaseModel implements MyPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected Gson and Application after the base teardown; none of the request
        // methods below read either field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userKey, int pageNum, int pageSize) {
        // userKey, pageNum and pageSize pass through unchecked, and the page comes back typed as
        // MyCollectBean.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getMyCollect(userKey, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> collect(String userKey, int id, int type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).collect(userKey, id, type);
    }
}
