/*
 * Declares an empty view and a model with one request that clears the user cache and returns a
 * UserInfo response.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;

public interface DownlineNotifyWindowContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> clearUserCache();
    }
}
