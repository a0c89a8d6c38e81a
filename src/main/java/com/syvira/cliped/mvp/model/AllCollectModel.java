/*
 * Serves a collection list screen by forwarding each call to a Retrofit service from the
 * repository manager. Listing and template detail go to MyCollectService, while single collect and
 * batch uncollect go to HomeService. No result is transformed or cached here. Gson and the
 * Application are field-injected but unused by these four methods, then nulled in onDestroy.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.MyCollectService;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllCollectModel extends BaseModel implements AllCollectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String token, int type, int page) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .getMyCollect(token, type, page);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .getTemplateDetail(templateId);
    }

    /**
     * Returns a Boolean response for one item, identified by type and withId and sent with the
     * caller's token.
     */
    @Override
    public Observable<BaseResponse<Boolean>> collect(String token, int type, int withId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .collect(token, type, withId);
    }

    /**
     * Takes every id to remove as one string, so the caller builds that string; its format is set
     * by the service, not here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> batchUnCollect(String token, String ids) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .batchUnCollect(token, ids);
    }
}
