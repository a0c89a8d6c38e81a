/*
 * getNetData loads a page of items through the model, refills the injected myPublishBeans list and
 * pushes it to the injected adapter, or shows the view's empty state when nothing comes back.
 * getTemplateDetail and cancelCollect start further model calls for a single item and report back
 * to the view, while cleanData resets list, adapter and view together. Each request runs through
 * the same two scheduler transformers and an ErrorHandleSubscriber built on mErrorHandler, so
 * these fields must be injected before any request method runs.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;
import com.syvira.cliped.mvp.ui.adapter.MyPublishAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@FragmentScope
public class MyPublishPresenter extends BasePresenter<MyPublishContract.Model, MyPublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Every use casts this to MyPublishAdapter, so whatever is injected here must be that type, or
     * those calls throw ClassCastException.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    SchedulerProvider schedulerProvider;
    /**
     * cancelCollect reads an item's id from this list by position, so its current order is what
     * the poi argument indexes into.
     */
    @Inject
    List<HomeVideoBean> myPublishBeans;

    @Inject
    public MyPublishPresenter(MyPublishContract.Model model, MyPublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these four references are dropped; mAdapter, schedulerProvider and myPublishBeans
        // keep theirs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNetData(String keyword, int start, int length) {
        mModel.getMyPublishBean(keyword, start, length)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler){
                    @Override
                    public void onResult(MyCollectBean myPublishBean) {
                        // A successful response replaces the list instead of appending to it: with
                        // 10 items held and a response of 4, the list ends with those 4, whatever
                        // start and length were. A null or empty response clears the adapter but
                        // leaves myPublishBeans holding its previous items.
                        if (myPublishBean != null && myPublishBean.getList().size() != 0) {
                            /**
                             * 返回数据不为空
                             */
                            if (myPublishBeans.size() > 0){
                                myPublishBeans.clear();
                                myPublishBeans.addAll(myPublishBean.getList());
                                ((MyPublishAdapter)mAdapter).setNewData(myPublishBeans);
                            }else {
                                myPublishBeans.addAll(myPublishBean.getList());
                                ((MyPublishAdapter)mAdapter).setNewData(myPublishBeans);
                            }
                        }else {
                            ((MyPublishAdapter)mAdapter).setNewData(null);
                            mRootView.setEmptyView();
                        }
                        // Reached on both branches of a successful result, so the loading
                        // indicator is dismissed whether or not items arrived.
                        mRootView.hideLoading();
                    }
                });
    }

    public void getTemplateDetail(HomeVideoBean videoBean){
        mModel.getTemplateDetail( videoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean bean) {
                        // The videoBean passed in is captured by this callback and handed back
                        // alongside the fetched template.
                        mRootView.templateDo(bean, videoBean);
                    }
                });
    }

    public void cancelCollect(String keyword, int poi){//取消收藏
        // A negative poi, a null or empty list, or (below) a poi at or past the end returns
        // without a request; with 3 items, poi 0 to 2 proceed and poi 3 does nothing.
        if (poi < 0)return;
        if (myPublishBeans != null){
            if (myPublishBeans.size()<=0)return;
        }else return;
        if (myPublishBeans.size() > poi){
            int tpVideoId = myPublishBeans.get(poi).getTpVideoId();
            // Only the id at that position is sent, with 0 as the third argument; the local list
            // is not changed here.
            mModel.collect(keyword, tpVideoId, 0)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            mRootView.showMessage("取消收藏成功");
                            // The item is not removed locally; instead the fragment's resume hook
                            // runs, and false is posted under the tag "refresh_home" on the
                            // default EventBus.
                            mRootView.getFragment().onFragmentResume();
                            EventBus.getDefault()
                                    .post(false, "refresh_home");
                        }
                    });
        }
    }

    public void cleanData(){
        // Clears the list in place, so the same list object stays injected.
        myPublishBeans.clear();
        ((MyPublishAdapter)mAdapter).setNewData(null);
        mRootView.setEmptyView();
    }



}
