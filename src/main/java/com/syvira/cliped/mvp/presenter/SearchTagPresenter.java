/*
 * Fetches the list of hot search tags and hands it to the view's showHotTag. getHotTag runs the
 * model's request through the injected SchedulerProvider and RxUtils transformers. The injected
 * fields are set after construction, and onDestroy clears some of them.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchTagContract;
import com.syvira.cliped.mvp.model.entity.TagSearchHotBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchTagPresenter extends BasePresenter<SearchTagContract.Model, SearchTagContract.View>{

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
    public SearchTagPresenter(SearchTagContract.Model model, SearchTagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取热门标签
     */
    public void getHotTag(){
        // With no onError override, a failed request goes only to RxErrorHandler and showHotTag is
        // not called.
        mModel.searchHotTag().compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<List<TagSearchHotBean>>(mErrorHandler) {
            @Override
            public void onResult(List<TagSearchHotBean> data) {
                // The list is passed on as received, with no null or empty check.
                mRootView.showHotTag(data);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops four injected references after BasePresenter's teardown; schedulerProvider stays
        // set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
