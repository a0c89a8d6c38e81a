/*
 * Declares the view and model for the user's own screen. The model fetches user data, logs out,
 * reads settings and share data, and can serve user and tab data through RxCache; the view shows
 * the user and images, opens login, logs out and returns dialogs built from settings, share data
 * or a code and text.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.BottomTabBarModel;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.widge.CommonDialog;
import com.syvira.cliped.widge.MineBottomSheetDialog;
import com.syvira.cliped.widge.ShareDialog;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

public interface MineContract {

    interface View extends IView {
        void setUserData(UserInfo info);

        void updateImage(SettingsBean settingsBean);

        void startLoginActivity();

        /**
         * The view builds and returns the dialog instead of showing it, so the caller decides when
         * to display it.
         */
        MineBottomSheetDialog getBottomSheet(SettingsBean settingsBean);

        void logOut();

        MineActivity getActivity();

        void initDraftData();

        ShareDialog getShareDialog(ShareBean mode);

        CommonDialog getCommonDialog(int i,String desc);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> logOut();

        /**
         * Separate from getUser so the same user data can be served through a cache layer.
         */
        Observable<BaseResponse<UserInfo>> getUserForRxCache();

        /**
         * Follows the RxCache pattern: the passed Observable is the source of the tab items, the
         * EvictProvider decides whether cached data is dropped before reading, and Reply wraps the
         * data with where it came from.
         */
        Observable<Reply<List<BottomTabBarModel>>> tabNameForCache(Observable<List<BottomTabBarModel>> items, EvictProvider evictProvider);

        Observable<BaseResponse<SettingsBean>> getSettings();

        /**
         * Takes an int argument, unlike the no-argument share request in AEDetailContract.
         */
        Observable<BaseResponse<ShareBean>> getShareData(int i);
    }
}
