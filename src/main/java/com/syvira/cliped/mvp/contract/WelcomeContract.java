/*
 * Declares the welcome screen's View and Model. The View only exposes its Activity and an
 * updateUser hook. The Model adds a cached-user clear and a device-based login to six signatures
 * that match the re-login contract's Model exactly: entry login, token fetch and refresh, user
 * lookup, entry fetch and wxLogin.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.LoginInfo;
import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.syvira.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

public interface WelcomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void updateUser();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> clearUserCache();
        /**
         * Overloads login: this version is keyed by a device ID and two version strings, the next
         * by an entry bean and an openId. Java picks between them by argument types, so both stay
         * callable.
         */
        Observable<BaseResponse<LoginInfo>> login(String deviceId, String versionName, String versionCode);
        Observable<BaseResponse<LoginInfo>> login(WxEntryBean entryBean, String openId);
        Observable<WxAccessTokenEntryBean> getAccessToken(String code);
        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);
        Observable<BaseResponse<UserInfo>> getUserData(String token);
        Observable<NewWxEntityBean> getWxEntry(String refreshToken, String token);
        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean entryBean, String openId);
    }
}
