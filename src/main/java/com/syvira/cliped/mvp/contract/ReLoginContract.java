/*
 * Declares the two halves of a re-login screen in the jess.arms MVP style. The View exposes its
 * hosting ReLoginActivity and an updateUser refresh hook. The Model declares token, user and login
 * calls that each return an RxJava Observable. Results only arrive when a caller subscribes to
 * those Observables.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.LoginInfo;
import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.syvira.cliped.mvp.model.entity.WxEntryBean;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;

import io.reactivex.Observable;

public interface ReLoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        ReLoginActivity getActivity();
        void updateUser();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        /**
         * login and wxLogin return the same LoginInfo response and both take an openId; they
         * differ only in the entry bean type they accept.
         */
        Observable<BaseResponse<LoginInfo>> login(WxEntryBean entryBean, String openId);
        Observable<WxAccessTokenEntryBean> getAccessToken(String code);
        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);
        Observable<BaseResponse<UserInfo>> getUserData(String token);
        Observable<NewWxEntityBean> getWxEntry(String refreshToken, String token);
        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean entryBean, String openId);

    }
}
