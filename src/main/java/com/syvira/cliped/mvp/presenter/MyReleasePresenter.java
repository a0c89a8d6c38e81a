/*
 * Loads the user's own released items page by page and routes each response to the view as a list,
 * an empty state or an end-of-list signal. initData always restarts at page 1, and loadMore asks
 * for the page after requestPage. Both go through getData, which records the page before sending
 * so that a failure can roll it back. Requests run on the io scheduler and results arrive on the
 * Android main thread, where the view is updated.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MyReleaseContract;
import com.syvira.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyReleasePresenter extends BasePresenter<MyReleaseContract.Model, MyReleaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set when a request is sent and put back when it fails. It starts at 0, so calling loadMore before
     * initData asks for page 1.
     */
    int requestPage;

    @Inject
    public MyReleasePresenter(MyReleaseContract.Model model, MyReleaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base teardown, so getData must not be called
        // after onDestroy because it would hand a null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Always asks for page 1, so an empty first page shows the empty view instead of passing an
     * empty list to setData.
     */
    public void initData() {
        getData(1);
    }

    private void getData(int page) {
        // Recorded before the request goes out, so a loadMore issued while this request is in
        // flight asks for page + 1 rather than the same page again.
        requestPage = page;
        // The page size of 30 here must match the 30 used below to decide that the list has ended.
        mModel.queryMyReleaseData(page,30).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyReleaseListMode>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<MyReleaseListMode> t) {
                        if (t != null && t.getData() != null) {
                            MyReleaseListMode data = t.getData();
                            if (data != null && data.getList() != null) {
                                if (data.getList().size() > 0) {
                                    if (mRootView != null) {
                                        // The last two flags are true when fewer than 30 items
                                        // came back and when this is not the first page. For
                                        // example, 12 items on page 2 gives true for both flags,
                                        // while 30 items on page 1 gives false for both.
                                        mRootView.setData(data.getList(), true, data.getList().size() < 30, page!=1);
                                    }
                                } else {
                                    if (page == 1) {
                                        if (mRootView != null) {
                                            mRootView.emptyView();
                                        }
                                    } else {
                                        if (mRootView != null) {
                                            // An empty page after the first still reaches setData,
                                            // with an empty list, the second flag false, and both
                                            // end and non-first-page flags true.
                                            mRootView.setData(data.getList(), false, true, true);
                                        }
                                    }
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.emptyView();
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.emptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Rolls back only if no later request has moved requestPage. If page 2
                        // fails while it is still the latest, requestPage returns to 1 and the
                        // next loadMore asks for 2 again. If page 3 was already sent, the failure
                        // of page 2 leaves requestPage at 3.
                        if (requestPage == page) {
                            requestPage = page - 1;
                        }
                        super.onError(t);
                    }
                });
    }

    public void loadMore() {
        getData(requestPage + 1);
    }
}
