/*
 * Declares a web-view screen that can refresh the user and make a purchase. The Model reads user
 * data by token and calls buyVip with a pay type and a second int type. The View redraws from a
 * UserInfo and receives the payment result as a string map.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface WebViewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void updateUI(UserInfo userInfo);

        void payResult(Map<String, String> map);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUserData(String token);

        Observable<BaseResponse<String>> buyVip(String token, int payType, int type);
    }
}
