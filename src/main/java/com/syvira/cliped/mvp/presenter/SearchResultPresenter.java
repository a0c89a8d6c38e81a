/*
 * Loads paged search results for a keyword into a caller-owned HomeWaterFallBean, and opens the
 * template detail screen for a chosen result. search asks the model for a page of 20 and works out
 * each item's cover aspect ratio in a map step before the subscriber sees the response. It then
 * merges the page into the HomeWaterFallBean and reports the outcome through the view's setData.
 * goTemplate fetches a template by the item's id, copies the item's video and audio URLs into it
 * and starts AEDetailActivity. Both chains pass through the injected SchedulerProvider and RxUtils
 * transformers and send failures to the injected RxErrorHandler.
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
import com.syvira.cliped.mvp.contract.SearchResultContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchResultPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View>{

    /**
     * Injected fields are filled after the constructor returns, so they are still null inside the
     * constructor; onDestroy sets four of them back to null.
     */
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
    public SearchResultPresenter(SearchResultContract.Model model, SearchResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取搜索结果
     * @param mWaterFallData
     * @param loadMore
     * @param keyword
     */
    public void search(HomeWaterFallBean mWaterFallData, boolean loadMore, String keyword){
        // A refresh always asks for page 1, while load-more asks for one past the page last stored
        // in mWaterFallData; for example, stored page 3 requests page 4.
        int pageNum = 1;
        if (loadMore)
            pageNum = mWaterFallData.getPageNum() + 1;
        // The page size 20 must match the size check in onResult, which treats a shorter page as
        // the last one.
        mModel.search(pageNum, 20, keyword).map(response -> {
            // Locale.US fixes '.' as the decimal separator, so Float.parseFloat can read the
            // formatted text whatever the device locale is.
            DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                for (HomeVideoBean bean : response.getData().getList()) {
                    // Cover aspect is width over height, rounded by the DecimalFormat to
                    // at most three decimals; for example, 1280x720 gives 1.778.
                    if (bean.getCoverHeight() == 0)
                        continue;
                    // Casting to float before dividing avoids integer division; a zero height is
                    // skipped above because the division would give Infinity.
                    float asp = Float.parseFloat(df.format((float)bean.getCoverWidth()/bean.getCoverHeight()));
                    bean.setCoverAsp(asp);
                }
            }
            return response;
        }).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeWaterFallBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeWaterFallBean bean) {
                        // A null body or list leaves mWaterFallData untouched, even on a refresh,
                        // and the view is told there is no data.
                        if (bean != null && bean.getList() != null) {
                            List<HomeVideoBean> list = bean.getList();
                            // On a refresh the old items and paging are reset before anything is
                            // appended, so afterwards the caller's list holds only the new page.
                            if (!loadMore) {
                                mWaterFallData.getList().clear();
                                mWaterFallData.setPageNum(1);
                                mWaterFallData.setPages(1);
                            }
                            // Worked cases: a page of 7 items gives setData(true, true, loadMore),
                            // a full page of 20 gives setData(true, false, loadMore), and an empty
                            // page gives setData(false, true, loadMore).
                            if (list.size() > 0) {
                                mWaterFallData.getList().addAll(list);
                                // Paging fields are copied from the response only when it brought
                                // items, so an empty load-more keeps the old page number and the
                                // next load-more asks for that same page again.
                                mWaterFallData.setPageNum(bean.getPageNum());
                                mWaterFallData.setPages(bean.getPages());
                                mWaterFallData.setPageSize(bean.getPageSize());
                                mWaterFallData.setTotal(bean.getTotal());

                                // 返回数量小于20，表示没有更多数据
                                if (list.size() < 20) {
                                    mRootView.setData(true, true, loadMore);
                                } else {
                                    mRootView.setData(true, false, loadMore);
                                }

                            } else {
                                mRootView.setData(false, true, loadMore);
                            }

                        } else {
                            mRootView.setData(false, true, loadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to RxErrorHandler first, then the view's
                        // onError is called.
                        super.onError(e);
                        mRootView.onError();
                    }
                });
    }

    /**
     * 获取模板
     * @param bean
     */
    public void goTemplate(HomeVideoBean bean) {
        // The result item's template id selects the template; this chain uses the same two
        // scheduler transformers as search.
        mModel.getTemplateDetail(bean.getTemplateId()).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        // The template's AETemplateInfo gets the result item's video and audio
                        // URLs before it is put into the Intent.
                        AETemplateInfo aeTemplateInfo = templateBean.getUserAEInfo();
                        aeTemplateInfo.setVideoUrl(bean.getVideoUrl());
                        aeTemplateInfo.setUserAudioUrl(bean.getVideoAudio());

                        // The chosen item is handed over through a static field rather than the
                        // Intent, and it is set before startActivityForResult.
                        AEDetailActivity.mHomeVideoBean = bean;

                        Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", aeTemplateInfo);
                        // The result comes back to the view's Activity under request code 700.
                        mRootView.getActivity().startActivityForResult(intent, 700);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only reach RxErrorHandler: the view is not notified and nothing
                        // is launched.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after BasePresenter's own teardown, so the destroyed
        // presenter no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
