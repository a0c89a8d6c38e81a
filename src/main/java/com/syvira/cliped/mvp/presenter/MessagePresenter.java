/*
 * Drives the message list screen: it asks the model for one page of messages, passes the result to
 * the view and sets a numbered view status for each outcome. On a tap it marks a message as read
 * before opening its detail screen. Each request goes through the view-bound scheduler
 * transformer, then an RxUtils transformer, and failures reach the injected RxErrorHandler. The
 * injected fields are set after construction, so the methods rely on injection having finished
 * first.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MessageContract;
import com.syvira.cliped.mvp.model.entity.MsgBean;
import com.syvira.cliped.mvp.ui.activity.MessageDetailActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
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
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only page 1 switches the view to status 1 before the request; for page 2 or later the status
     * is left as it is until the result arrives.
     */
    public void getData(int page) {
        if (page == 1){
            mRootView.setMultiViewStatus(1);
        }
        mModel.getData(page)
                .compose(schedulerProvider.<MsgBean>applySchedulers(mRootView))
                .compose(RxUtils.<MsgBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onResult(MsgBean bean) {
                        // A null bean or a total of 0 or less gives status 2; a bean with total 5
                        // goes to the view and then sets status 0.
                        if (bean != null && bean.getTotal() > 0){
                            mRootView.setData(bean);
                            mRootView.setMultiViewStatus(0);
                        }else {
                            mRootView.setMultiViewStatus(2);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler's default reporting runs first, then status 3 replaces
                        // whatever status the view had.
                        super.onError(t);
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    public void onClickItem(MsgBean.Msg msg) {
        // The detail screen opens only after the read request succeeds, so on failure neither the
        // detail screen nor the view's onClickItem runs.
        mModel.readMsg(msg.getId()).compose(schedulerProvider.<BaseResponse>applySchedulers(mRootView))
                .compose(RxUtils.<BaseResponse>applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse data) {
                        //新建Intent,添加Flags并启动
                        Intent intent = new Intent(mRootView.getActivity(), MessageDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The tapped message travels under the key "data", so the receiving screen
                        // has to read that same key.
                        intent.putExtra("data", msg);
                        mRootView.launchActivity(intent);
                        //修改数据
                        mRootView.onClickItem(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super is not called, so the error handler is bypassed here and a failure
                        // with a null or empty message shows nothing.
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
