/*
 * Supplies two lookups, each a direct pass-through to ToolService that emits a wrapped string map.
 * Gson and the Application are injected into fields and cleared in onDestroy, though neither
 * request here uses them.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;
import com.syvira.cliped.mvp.model.api.service.ToolService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddWeChatServiceModel extends BaseModel implements AddWeChatServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddWeChatServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getWxService() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class)
                .getWxkefu();
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getTeacherWeixin() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class)
                .getTeacherWeixin();
    }
}
