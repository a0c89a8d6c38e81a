/*
 * Declares a view that shows a title, a SettingsBean and a contact account and QR code, and a
 * model with two requests that each return a string-to-string map.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddWeChatServiceContract {

    interface View extends IView {
        void setTitle(String title);

        void setData(SettingsBean bean);

        Activity getActivity();

        void setWxAccount(String wx_account);

        void setWxQrcode(String wx_qrcode);
    }

    interface Model extends IModel {
        /**
         * The view takes the account and the QR code as separate strings, so whatever consumes
         * these maps must pick the values out before updating it.
         */
        Observable<BaseResponse<Map<String, String>>> getWxService();

        Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();
    }
}
