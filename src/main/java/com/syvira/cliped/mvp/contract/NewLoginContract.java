/*
 * Declares a phone login flow: the model requests a verification code, logs in and loads user
 * data, and the view runs a countdown, enables or disables the login button and refreshes the
 * user.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.LoginInfo;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;

import io.reactivex.Observable;

public interface NewLoginContract {

    interface View extends IView {
        NewLoginActivity getActivity();

        void timeCount();

        void setLoginBtnEnable(boolean b);

        void updateUser();
    }

    interface Model extends IModel {
        /**
         * Raw BaseResponse with no typed payload; only whether sending the code succeeded can be
         * read.
         */
        Observable<BaseResponse> getVCode(String phone);

        /**
         * Takes a uid alongside the phone number and verification code and returns LoginInfo, not
         * UserInfo, which getUserData supplies afterwards.
         */
        Observable<BaseResponse<LoginInfo>> login(String uid, String phone, String verificationCode);

        Observable<BaseResponse<UserInfo>> getUserData(String UserId);
    }
}
