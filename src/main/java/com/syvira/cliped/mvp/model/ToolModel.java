/*
 * Gathers the data for an activity-scoped tools screen from three requests: settings from
 * CommonService, and the banner list and tool list from ToolService. Each service is obtained from
 * the repository manager on every call. The requests share no state, so they can be subscribed
 * separately or combined in any order. Gson and Application are injected after construction and
 * cleared in onDestroy, but none of the requests use them.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.ToolContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.ToolService;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ToolModel extends BaseModel implements ToolContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return commonService.getSettings();
    }

    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBanners() {
        // getBanners and getToolData each look up ToolService again instead of sharing one
        // reference. The Observable sends nothing until it is subscribed.
        ToolService toolService = mRepositoryManager.obtainRetrofitService(ToolService.class);
        return toolService.getToolBanner();
    }

    @Override
    public Observable<BaseResponse<List<ToolDataBean>>> getToolData() {
        ToolService toolService = mRepositoryManager.obtainRetrofitService(ToolService.class);
        return toolService.getToolData();
    }

}
