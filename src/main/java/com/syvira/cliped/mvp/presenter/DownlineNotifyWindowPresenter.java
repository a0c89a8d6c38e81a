/*
 * Signs the current user out locally and closes certain screens. clearData asks the model to clear
 * the cached user. On the result it stores the returned user key and VIP status, wipes the saved
 * login, and uses EventBus tags to switch to the first tab, refresh home and update the user. It
 * then drops the in-memory user and finishes each open activity marked UserDownlineCloseActivity.
 * Every injected field is set after construction, so clearData needs injection to have run and
 * must be called before onDestroy nulls the error handler and application.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class DownlineNotifyWindowPresenter extends BasePresenter<DownlineNotifyWindowContract.Model, DownlineNotifyWindowContract.View> {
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
    public DownlineNotifyWindowPresenter(DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base cleanup; schedulerProvider is left set.
     * clearData also uses mErrorHandler and mApplication, so it must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    public void clearData() {
        // The first compose step is given the view, and then RxUtils adds its own schedulers.
        // Errors skip onResult and go to mErrorHandler through ErrorHandleSubscriber.
        mModel.clearUserCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        MobclickAgent.onProfileSignOff();
                        //返回缓存中的用户信息
                        SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                        SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                        LoginCacheUtils.cacheUserInfo(null,mApplication);//清除本地缓存的用户信息

                        // The Bundle asks for tab index 0 under the tag show_main_fragment.
                        // EventBus subscribers match on these tag strings, so renaming any of the
                        // three tags breaks delivery.
                        Bundle bundle = new Bundle();
                        bundle.putInt("TabIndex",0);
                        EventBus.getDefault().post(bundle,"show_main_fragment");
                        EventBus.getDefault().post(false,"refresh_home");
                        EventBus.getDefault().post(true, "updateUser");

                        MemoryCacheDouCe.remove("user");

                        // Walks the shared activity list by index; a CopyOnWriteArrayList can be
                        // read while other code changes it. Null entries are skipped, and only
                        // activities implementing UserDownlineCloseActivity are finished, so all
                        // others stay open.
                        final CopyOnWriteArrayList<Activity> activitys = App.getActivitys();
                        if(activitys.size()>0){
                            for (int i = 0; i < activitys.size(); i++) {
                                Activity activity = activitys.get(i);
                                if(activity==null)
                                    continue;
                                if(activity instanceof ErrorHandleSubscriber.UserDownlineCloseActivity){
                                    activity.finish();
                                }
                            }
                        }
                    }
                });
    }
}
