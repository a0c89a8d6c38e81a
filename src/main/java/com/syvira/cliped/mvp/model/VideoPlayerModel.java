/*
 * Exposes three network calls for the video player screen: an upload token, share data and a
 * publish request. Each is a direct Retrofit call through a service taken from the repository
 * manager. Nothing is cached or transformed, so the returned Observables carry the service
 * responses and their errors unchanged.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Releases the injected references when the scope ends; none of the network methods here
        // read them.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<OssBean> getOssToken() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOssToken();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData() {
        // Takes no input: every call sends the same argument, so all callers get the same share
        // request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getShareData(1);
    }

    @Override
    public Observable<BaseResponse<String>> publish(int linkId, String title, String url) {
        // linkId, title and url are handed to HomeService.publish unchanged, and no null or empty
        // checks are made here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .publish(linkId, title, url);
    }
}
