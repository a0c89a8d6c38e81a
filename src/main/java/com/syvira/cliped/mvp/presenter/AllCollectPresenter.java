/*
 * Loads a user's collected videos page by page into the shared list mCollectList, which is shown
 * through an AllCollectAdapter, and lets the user uncollect one item or a batch of selected items.
 * Each request runs through the view-bound scheduler provider, then RxUtils.applySchedulers, and
 * failures go to the injected RxErrorHandler. getNetData replaces the list on page 1 and appends
 * on later pages. The cancel methods change the list only after the request succeeds, and then
 * refresh the adapter, show the empty view or ask the view to reload page 1.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;
import com.syvira.cliped.mvp.ui.adapter.AllCollectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AllCollectPresenter extends BasePresenter<AllCollectContract.Model, AllCollectContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;
    /**
     * Must be an AllCollectAdapter: every refresh casts it to that type, so any other adapter
     * bound here throws ClassCastException.
     */
    @Inject RecyclerView.Adapter mAdapter;
    @Inject SchedulerProvider schedulerProvider;
    /**
     * Changed in place by getNetData, both cancel paths and cleanData, and handed to the adapter;
     * it must therefore be mutable.
     */
    @Inject List<HomeVideoBean> mCollectList;


    @Inject
    public AllCollectPresenter(AllCollectContract.Model model, AllCollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageNum is 1-based: 1 clears earlier items and larger values append. For example, page 1
     * returning 100 items and then page 2 returning 40 leaves 140 items.
     */
    public void getNetData(String userId, int pageNum, int pageSize){
        if (pageNum == 1){
            mRootView.setMultiViewStatus(1);
        }
        mModel.getMyPublishBean(userId, pageNum, pageSize)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                    @Override
                    public void onResult(MyCollectBean myCollectBean) {
                        mRootView.setMultiViewStatus(0);
                        // An empty page after the first leaves the list as it is, so earlier pages
                        // stay visible; only an empty first page clears the adapter and shows the
                        // empty view.
                        if (myCollectBean!=null && myCollectBean.getList().size()!=0){

                            if (pageNum > 1){
                                mCollectList.addAll(myCollectBean.getList());
                                ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
                            }else {
                                if (mCollectList.size()>0){
                                    mCollectList.clear();
                                }
                                mCollectList.addAll(myCollectBean.getList());
                                ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
                            }
                        }else {
                            if (pageNum==1){
                                ((AllCollectAdapter) mAdapter).setNewData(null);
                                mRootView.setEmptyView();
                            }
                        }
                        // a full page of 100 items means more may follow
                        mRootView.finishRefreshAndLoadMore(pageNum, myCollectBean != null && myCollectBean.getList().size()==100);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the status changes here after the handler reports the error;
                        // hideLoading and finishRefreshAndLoadMore are not called on this path.
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    /**
     * Fetches the template by the item's template id and passes both the template and the original
     * item to the view's templateDo.
     */
    public void getTemplateDetail(HomeVideoBean item){
        mModel.getTemplateDetail(item.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean data) {
                        mRootView.templateDo(data, item);
                    }
                });
    }

    /**
     * Works on a snapshot so the ids sent and the items removed later come from the same set.
     * Nothing is sent when no item has isSelectCancel set.
     */
    public void batchCancelCollect(String userId) {

        List<HomeVideoBean> homeVideoBeans = new ArrayList<>(mCollectList);
        List<String> collectIds = new ArrayList<>();

        for (HomeVideoBean homeVideoBean : homeVideoBeans) {
            if (homeVideoBean.isSelectCancel()){
                collectIds.add(String.valueOf(homeVideoBean.getTpVideoId()));
            }
        }

        if (collectIds.size()>0){
            // v is the count left after removal, measured in 100-item pages. For example, 120
            // items with 30 selected gives v = 0.9 and page = 0, so page 1 is reloaded; 150 with
            // 20 selected gives v = 1.3, so the adapter is only notified; removing all gives v = 0
            // and the empty view.
            double v = (homeVideoBeans.size() - collectIds.size()) / 100.0;
            int page = (int) Math.floor(v);
            // The ids go as one JSON array of strings; for example, ids 7 and 9 become ["7","9"].
            String videoIds = App.getGson().toJson(collectIds);
            if (!TextUtils.isEmpty(videoIds)) {
                mModel.batchUnCollect(userId,videoIds)
                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                            @Override
                            public void onResult(Boolean result) {
                                // Iterating the snapshot instead of the live list lets items be
                                // removed from mCollectList without a
                                // ConcurrentModificationException; isSelectCancel is read again at
                                // this point.
                                for (HomeVideoBean homeVideoBean : homeVideoBeans) {
                                    if (homeVideoBean.isSelectCancel()){
                                        mCollectList.remove(homeVideoBean);
                                    }
                                }
                                if (page < 1 && v>0){
                                    mRootView.getData(1);
                                }else {
                                    if (mCollectList.size()==0){
                                        ((AllCollectAdapter) mAdapter).setNewData(null);
                                        mRootView.setEmptyView();
                                    }else {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                                mRootView.showMessage("取消收藏成功");
                            }
                        });
            }
        }

    }

    /**
     * Does nothing when position is negative or past the end, or when the list is empty or null.
     * The item's tpVideoId is sent with 0 as the third collect argument.
     */
    public void cancelCollect(String userId, int position){
        if (position>=0 && mCollectList!=null && mCollectList.size()>0){
            if (mCollectList.size()>position){
                HomeVideoBean item = mCollectList.get(position);
                int id = item.getTpVideoId();
                mModel.collect(userId, id, 0).compose(schedulerProvider.applySchedulers(mRootView))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                            @Override
                            public void onResult(Boolean aBoolean) {
                                // Removes the item captured before the request, matched by
                                // equals against the live list.
                                mCollectList.remove(item);
                                if (mCollectList.size()==0){
                                    ((AllCollectAdapter) mAdapter).setNewData(null);
                                    mRootView.setEmptyView();
                                }else {
                                    mAdapter.notifyDataSetChanged();
                                }
                                mRootView.showMessage("取消收藏成功");
                            }
                        });
            }
        }
    }

    /**
     * Resets the list, the adapter and the empty view locally, without any request.
     */
    public void cleanData(){
        mCollectList.clear();
        ((AllCollectAdapter) mAdapter).setNewData(null);
        mRootView.setEmptyView();
    }

    /**
     * After the base teardown, four injected references are dropped; mAdapter, schedulerProvider
     * and mCollectList are kept.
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
