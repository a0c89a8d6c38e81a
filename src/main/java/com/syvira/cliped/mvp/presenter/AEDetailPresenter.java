/*
 * Builds the AE detail screen's data flow: each public method takes an observable from the model
 * and runs it through the view-bound scheduler transformer and then the RxUtils transformer. It
 * subscribes with an ErrorHandleSubscriber, so a failure goes to the injected RxErrorHandler and
 * only a success reaches the view. Successes drive the view through upDateUI, showLoopVideo,
 * templateDo and showShareDialog. The injected fields are read when a request is made, so they
 * must be set first, and onDestroy clears four of the five.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AEDetailContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope; mModel and mRootView are handed to BasePresenter by the
 * constructor, while the remaining dependencies arrive by field injection after construction.
 */
@ActivityScope
public class AEDetailPresenter extends BasePresenter<AEDetailContract.Model, AEDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Supplies the transformer tied to mRootView that every request here applies; onDestroy leaves
     * this field set.
     */
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public AEDetailPresenter(AEDetailContract.Model model, AEDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The success message depends only on the status argument: 0 gives the cancel message and any
     * other value gives the collected message. status is also passed unchanged to upDateUI, and
     * the Boolean from the server is not consulted, so status 1 shows the collected message
     * whatever isCollect holds.
     */
    public void collect(String id, int type, int status) {
        mModel.collect(id, type, status)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onResult(Boolean isCollect) {
                        String message = status == 0 ? "取消收藏成功" : "收藏成功";
                        mRootView.showMessage(message);
                        mRootView.upDateUI(status);
                    }
                });
    }

    /**
     * Appends the related videos for videoId to the caller's list in place, so the caller must
     * pass the same list its view reads; an empty result adds nothing, but showLoopVideo is still
     * called.
     */
    public void getSameList(int videoId, List<HomeVideoBean> fragmentList) {
        mModel.getSameList(videoId)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> homeVideoBeans) {
                        // Inserting at size() is a plain append: a list of 3 receives the new
                        // items at index 3 onward, and existing entries keep their positions.
                        fragmentList.addAll(fragmentList.size(), homeVideoBeans);
                        mRootView.showLoopVideo();
                    }
                });
    }


    /**
     * A null bean is skipped quietly, with no request and no view callback; otherwise the template
     * is looked up by the bean's template id.
     */
    public void getTemplateDetail(HomeVideoBean homeVideoBean) {
        if (homeVideoBean != null) {
            mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                        @Override
                        public void onResult(HomeAEBean.TemplateBean templateBean) {
                            mRootView.templateDo(templateBean);
                        }
                    });
        }
    }

    /**
     * On failure no dialog opens; only the error handler reacts.
     */
    public void getShareData() {
        mModel.getShareData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onResult(ShareBean shareBean) {
                        mRootView.showShareDialog(shareBean);
                    }
                });
    }


    /**
     * BasePresenter's cleanup runs first, then the injected references are dropped so the
     * presenter no longer holds the Application, AppManager or image loader.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
