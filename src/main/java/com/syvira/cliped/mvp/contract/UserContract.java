/*
 * Declares a user-profile contract. The Model loads the user, sends an updated nickname, sex and
 * avatar, and fetches an OssBean token. The View offers a user setter, refresh hooks and a show
 * and dismiss pair for a progress dialog.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.mvp.ui.activity.UserActivity;

import io.reactivex.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Returns the concrete UserActivity rather than a plain Context, so callers can reach
         * activity members directly.
         */
        UserActivity getContext();

        void setUserKey(UserInfo userInfo);

        void notifyMine();
        void updateUser(String msg);
        void showProgressDialog();

        void dismissProDialog();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> updateUserData(String nickname, String sex, String avatar);

        Observable<OssBean> getOssToken();
    }

}
