/*
 * Runs the video upload-and-publish flow and share-data loading for the player screen's view.
 * getOssToken checks the network, opens a progress dialog and fetches temporary OSS credentials.
 * On success it calls startUpload, which configures OssUtils with those credentials and uploads
 * the file under a time-plus-random key. A finished upload passes the hosted URL to the view's
 * publish on the UI thread; publish here sends source, description and video URL to the model and
 * closes the dialog.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.syvira.cliped.R;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.utils.OssUtils;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.utils.SDKUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The annotated fields are filled by member injection after the constructor returns, so they are
 * still null inside it.
 */
@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
    }

    public void getOssToken(String upLoadUrl) {
        // Offline, no dialog opens and nothing is requested; only a message is shown.
        if(SDKUtils.isNetworkOk(mRootView.getActivity())){
            // The dialog stays up across the token request and the upload, and is closed on token
            // failure, on upload failure or when publish ends.
            mRootView.showProgressDialog();
            mModel.getOssToken()
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {
                        @Override
                        public void onResult(OssBean baseResponse) {
                            // The upLoadUrl captured from the outer call is passed along unchanged
                            // as the upload source.
                            startUpload(upLoadUrl, baseResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // mErrorHandler handles the error first; the message and dismissal
                            // follow so the dialog does not stay open after a failed token
                            // request.
                            super.onError(e);
                            mRootView.showMessage(e.getMessage());
                            mRootView.dismissProDialog();
                        }
                    });
        }else{
            mRootView.showMessage("请检查网络状态");
        }

    }

    /**
     * 开始上传
     */
    public void startUpload(String url, OssBean ossBean) {
        // The OSS client must be set up with this token's key pair, endpoint and security token
        // before uploadFile runs.
        OssUtils.initOss(mRootView.getActivity(), ossBean.getTempAccessKeyId(), ossBean.getTempAccessKeySecret(), ossBean.getEndpoint(), ossBean.getSecurityToken());
        long time = System.currentTimeMillis();
        // Math.random() is in [0, 1), so this yields 1000 to 9999; for example 0.5 gives 0.5 * 9 +
        // 1 = 5.5, and times 1000 that is 5500.
        long suiji = (long) (1000 * (Math.random() * 9 + 1));
        // The millisecond time digits are followed by the four random digits, such as the time
        // string then 5500; two uploads collide only with equal time and equal random part.
        String videoName = String.valueOf(time) + String.valueOf(suiji);
        // filePath + videoName is both the object key here and the path in the URL handed to
        // publish, so the two must stay built the same way.
        OssUtils.uploadFile(ossBean.getBucketName(), ossBean.getFilePath() + videoName, url, new OssUtils.OnUploadListener() {
            @Override
            public void onUploadSucc(String s) {
                // The listener's callbacks are moved onto the main thread before they touch the
                // view.
                mRootView.getActivity().runOnUiThread(() -> {
                    // The dialog is left open here; this presenter's publish dismisses it once the
                    // publish request completes.
                    mRootView.publish(ossBean.getHostname() + ossBean.getFilePath() + videoName);
                });
            }

            @Override
            public void onUploadFail(String s) {
                mRootView.getActivity().runOnUiThread(() -> {
                    mRootView.dismissProDialog();
                    mRootView.showMessage("上传失败！");
                });
            }

            @Override
            public void onUploadProgress(PutObjectRequest putObjectRequest, long l, long l1) {

            }
        });
    }


    /**
     * 发布已上传的视频，imgurl 不参与请求
     */
    public void publish(int source, String description, String video, String imgurl) {
        // Closes the dialog from getOssToken when publishing succeeds or fails. A failure is
        // otherwise left to mErrorHandler's default handling.
        mModel.publish(source, description, video).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String s) {
                        mRootView.dismissProDialog();
                        mRootView.showMessage("视频上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.dismissProDialog();
                    }
                });
    }

    /**
     * 获取分享数据
     */
    public void getShareData(SHARE_MEDIA type, UMShareListener listener) {
        // Only schedulerProvider's transformer is composed here, not RxUtils.applySchedulers, and
        // the subscriber receives the BaseResponse wrapper and checks its data itself.
        mModel.getShareData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<ShareBean> response) {
                        // With null data, a string resource message is shown instead, and type and
                        // listener go unused.
                        if (response.getData() != null) {
                            CommonUtils.settingShare(mRootView.getActivity(), type, response.getData(), listener);
                        }else{
                            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.not_support_cup_arch));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references at teardown; schedulerProvider stays set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
