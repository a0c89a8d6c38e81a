/*
 * Declares a start screen that shows a video or image ad from a path, a skip countdown or an
 * empty-ad state, backed by a model that loads the user.
 */
package com.syvira.cliped.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;

public interface NewSplashContract {

    interface View extends IView {

        void showAdTypeVideo(String adImagePath);

        void showAdTypeImage(String adImagePath);

        void showJumpTime();

        void setJumpTime(String jumpTime);

        /**
         * Typed as FragmentActivity, so callers can use fragment and support-library features of
         * the host.
         */
        FragmentActivity getActivity();

        void emptyAd();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUser();
    }
}
