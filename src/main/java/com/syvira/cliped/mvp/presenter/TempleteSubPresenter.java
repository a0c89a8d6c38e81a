/*
 * Loads a paged list of HomeVideoBean items for a fragment and opens a template detail screen for
 * a chosen item. getData first calls the model's getUser, then requests a waterfall page, and
 * merges the result into the caller's own list. That list is mutated in place, and the view reads
 * it after setData. goTemplate fetches a template's details, fills them with the chosen video's
 * URLs and starts AEDetailActivity for a result. Both requests pass through the SchedulerProvider
 * and RxUtils transformers and send failures to the injected RxErrorHandler, so injection must
 * finish before either is called.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.TempleteSubContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped, so one presenter serves every call made within the same fragment component.
 */
@FragmentScope
public class TempleteSubPresenter extends BasePresenter<TempleteSubContract.Model, TempleteSubContract.View> {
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
    public TempleteSubPresenter(TempleteSubContract.Model model, TempleteSubContract.View rootView) {
        super(model, rootView);
    }

    /**
     * homeVideoBeans is both input and output. On load-more, its last item's update time becomes
     * the paging cursor. Otherwise an empty cursor asks for the first page. dtpId is passed to the
     * model unchanged.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, boolean isLoadMore, int dtpId) {

        // getUser must emit before the waterfall request starts. Its value is ignored.
        mModel
            .getUser()
            .flatMap(response -> mModel.getWaterFall(isLoadMore ? homeVideoBeans.get(homeVideoBeans.size() - 1)
                        .getUpdateTime() : "", dtpId))
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                @Override
                public void onResult(List<HomeVideoBean> homeVideoBeans1) {
                    // A null or empty page leaves the list untouched, even on refresh, and calls
                    // setData(false, true, isLoadMore).
                    if (homeVideoBeans1 != null && homeVideoBeans1.size() > 0) {
                        // The list is cleared only once a non-empty first page has arrived, so an
                        // empty or failed refresh keeps the old items.
                        if (!isLoadMore)
                            homeVideoBeans.clear();
                        homeVideoBeans.addAll(homeVideoBeans1);
                        // fewer than a full page of 20 means there is nothing more to load
                        if (homeVideoBeans1.size() < 20) {
                            // A page of 12 items gives setData(true, true, ...). A page of exactly
                            // 20 gives setData(true, false, ...), which leaves room for another
                            // load.
                            mRootView.setData(true, true, isLoadMore);
                        } else {
                            mRootView.setData(true, false, isLoadMore);
                        }
                    } else {
                        mRootView.setData(false, true, isLoadMore);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // RxErrorHandler handles the failure first. Then the view's own onError is
                    // called, and the list is left as it was.
                    super.onError(t);
                    mRootView.onError();
                }
            });
    }

    /**
     * There is no onError override here, so a failure goes only to RxErrorHandler and no screen is
     * opened.
     */
    public void goTemplate(HomeVideoBean homeVideoBean) {
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        // The template info is changed in place, taking the chosen video's URL and
                        // audio before it goes into the Intent.
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(homeVideoBean.getVideoUrl());
                        info.setUserAudioUrl(homeVideoBean.getVideoAudio());
                        // The bean reaches AEDetailActivity through a static field, not the
                        // Intent. It must therefore be set before the start call, and it stays set
                        // afterward.
                        AEDetailActivity.mHomeVideoBean = homeVideoBean;
                        Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", info);
                        // Starts from the host activity, so the result comes back to that
                        // activity's onActivityResult with request code 700, not to the fragment.
                        mRootView.getActivity().startActivityForResult(intent, 700);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Releases the injected references once BasePresenter has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
