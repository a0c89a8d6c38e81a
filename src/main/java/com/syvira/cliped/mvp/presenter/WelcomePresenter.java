/*
 * Drives the welcome screen's WeChat login and its forced-offline handling. getAccessToken checks
 * the SendAuth reply, then chains three model calls (code to token, token refresh, WeChat profile)
 * and hands the profile to wxLogin, which logs in to the server, loads the user, caches it and
 * opens MainActivity. While the presenter is started it is the static downline callback, so
 * onError opens the offline notice, clears the cached user and finishes every open activity marked
 * UserDownlineCloseActivity. go2AgreementOrPrivacy opens a web page for a named module.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.DownlineCallback;
import com.syvira.cliped.basic.network.DownlineUserMode;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.mvp.contract.WelcomeContract;
import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View>
    implements DownlineCallback {
  /**
   * These fields are set after construction, so they are null inside the constructor. onDestroy
   * clears four of them but leaves schedulerProvider.
   */
  @Inject RxErrorHandler mErrorHandler;
  @Inject Application mApplication;
  @Inject ImageLoader mImageLoader;
  @Inject AppManager mAppManager;
  @Inject SchedulerProvider schedulerProvider;

  @Inject
  public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The callback is held statically, so only the most recently started presenter receives
    // onError. onDestroy clears it, which hands it back to the application.
    ErrorHandleSubscriber.setDownlineCallback(this);
  }

  /**
   * A null reply shows a message and stops. ERR_OK hides the loading state and continues, and a
   * denied or cancelled reply shows a message and stops. Any other errCode matches no case, so it
   * also continues into the token chain with the loading state unchanged.
   */
  public void getAccessToken(final SendAuth.Resp message) {
    if (message == null) {
      mRootView.showMessage("登录失败~");
      mRootView.hideLoading();
      return;
    }
    switch (message.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        mRootView.hideLoading();
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        mRootView.showMessage("授权失败~");
        mRootView.hideLoading();
        return;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        mRootView.showMessage("授权取消~");
        mRootView.hideLoading();
        return;
    }
    // Each flatMap feeds its result to the next call. A null entry throws, which ends the chain in
    // the subscriber's onError, where loading is hidden. A missing unionid is only reported here,
    // but wxLogin later refuses a null one.
    mModel
        .getAccessToken(message.code)
        .flatMap(
            wxAccessTokenEntry -> {
              if (wxAccessTokenEntry == null) {
                throw new Exception("登录失败");
              }
              if (TextUtils.isEmpty(wxAccessTokenEntry.getUnionid())) {
                MobclickAgent.reportError(App.getInstance(), "微信登录getAccessToken时unionid为null");
              }
              return mModel.getRefreshToken(wxAccessTokenEntry.getRefresh_token());
            })
        .flatMap(
            wxAccessTokenEntry -> {
              if (wxAccessTokenEntry == null) {
                throw new Exception("登录失败");
              }
              if (TextUtils.isEmpty(wxAccessTokenEntry.getUnionid())) {
                MobclickAgent.reportError(
                    App.getInstance(), "微信登录refreshAccessToken时unionid为null");
              }
              // The profile is requested with the refreshed access_token and openid, not with the
              // first token.
              return mModel.getWxEntry(
                  wxAccessTokenEntry.getAccess_token(), wxAccessTokenEntry.getOpenid());
            })
        .compose(schedulerProvider.applySchedulers(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
              @Override
              public void onResult(NewWxEntityBean wxEntityBean) {
                // An empty avatar is given a default address before login. A null bean still goes
                // on to wxLogin, which reports it and shows a message.
                if (wxEntityBean != null) {
                  if (TextUtils.isEmpty(wxEntityBean.getHeadimgurl())) {
                    wxEntityBean.setHeadimgurl(
                        "https://source.app.example/oss/headPortrait/default.png");
                  }
                }
                wxLogin(wxEntityBean);
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
              }
            });
  }

  private void wxLogin(NewWxEntityBean wxEntityBean) {
    // This needs a non-null unionid. Without one it reports the error and shows a message, and the
    // server is never called.
    if (wxEntityBean != null && wxEntityBean.getUnionid() != null) {
      mModel
          .wxLogin(
              wxEntityBean, CommonUtils.getJpushRegistrationId(mRootView.getActivity()))
          .flatMap(
              loginInfoBaseResponse -> {
                // Both success() and code 0 are needed. Otherwise the server's msg becomes the
                // exception text, which reaches the subscriber's error handling.
                if (loginInfoBaseResponse.success() && loginInfoBaseResponse.getCode() == 0) {
                  return mModel.getUserData(loginInfoBaseResponse.getData().getUserKey());
                } else {
                  throw new Exception(loginInfoBaseResponse.getMsg());
                }
              })
          .compose(schedulerProvider.applySchedulers(mRootView))
          .compose(RxUtils.applySchedulers())
          .subscribe(
              new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                @Override
                public void onResult(UserInfo userInfo) {
                  MobclickAgent.onProfileSignIn("wechat", String.valueOf(userInfo.getUserId()));
                  // 写入本地缓存和内存
                  LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                  // 更新我的tab数据
                  mRootView.updateUser();
                  // 销毁当前activity
                  mRootView.killMyself();
                  // 主页开启
                  Intent intent = new Intent(mApplication, MainActivity.class);
                  // The user is cached before the view is told to update. The screen is closed
                  // before MainActivity starts, through the activity reference the view still
                  // returns.
                  mRootView.getActivity().startActivity(intent);
                }
              });
    } else {
      MobclickAgent.reportError(App.getInstance(), "微信登录获取微信用户信息unionid为null");
      mRootView.showMessage("微信授权失败");
    }
  }

  /**
   * The module string is appended to a fixed site address, so a module of privacy gives that
   * address ending in privacy. FLAG_ACTIVITY_NEW_TASK is set on the intent.
   */
  public void go2AgreementOrPrivacy(String module) {
    // 跳转协议和隐私政策
    Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_URL", "https://www.app.example/" + module);
    intent.putExtras(bundle);
    mRootView.launchActivity(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the injected references after the base cleanup. Clearing the static downline callback
    // stops it from pointing at this destroyed presenter.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
    ErrorHandleSubscriber.setDownlineCallback(null);
  }

  @Override
  public void onError(DownlineUserMode user) {
    // The cached user id is preferred. If it is empty or "0", the id in the server's reply is
    // used, so a cached id of 0 with a reply id of 42 gives "42". The extras are added only when
    // some id was found.
    UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
    String userId = null;
    if (userInfo != null) {
      userId = String.valueOf(userInfo.getUserId());
    }
    if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
      if (user != null) {
        if (user.getData() != null) {
          userId = user.getData().getUserId();
        }
      }
    }
    Intent intent = new Intent(mRootView.getActivity(), DownlineNotifyWindowActivity.class);
    if (!TextUtils.isEmpty(userId)) {
      intent.putExtra("userId", userId);
      intent.putExtra("from", "welcome");
    }
    mRootView.launchActivity(intent);
    // The cache is cleared after the notice is launched. The returned user is then cached, two
    // events are posted, and the marked activities are finished.
    mModel
        .clearUserCache()
        .compose(schedulerProvider.applySchedulers(mRootView))
        .compose(RxUtils.applySchedulers())
        .subscribe(
            new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
              @Override
              public void onResult(UserInfo userInfo) {
                MobclickAgent.onProfileSignOff();
                // 本地缓存和内存
                LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                // 清除不是主页的所有存在的页面
                EventBus.getDefault().post(false, "refresh_home");
                EventBus.getDefault().post(true, "updateUser");
                // Iterating a CopyOnWriteArrayList walks a snapshot, so changes to the list during
                // the loop do not disturb it.
                CopyOnWriteArrayList<Activity> activitys = App.getActivitys();
                if (activitys.size() > 0) {
                  for (Activity activity : activitys) {
                    if (activity != null) {
                      if (activity instanceof ErrorHandleSubscriber.UserDownlineCloseActivity) {
                        activity.finish();
                      }
                    }
                  }
                }
              }
            });
  }
}
