/*
 * Declares the view and model for the home screen. The model covers tag groups and the user's
 * tags, items per tag, template detail, user data and cache clearing, update checks, settings, an
 * ad list, push registration and a query flag; the view shows the tag list and the items for a
 * tag, an update dialog, an ad window and a multi-state view.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.model.entity.UpdateBean;
import com.syvira.cliped.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    interface View extends IView {

        void setTagList(List<TagBean> arrValue);

        void setTagPublicity(TagBean tagBean, List<HomeVideoBean> arrData);

        void showUpdateDialog(boolean flag, UpdateBean updateBeans);

        /**
         * Receives the previous selected position as well as the new tag and its items, so the
         * view can update both the old and the new selection.
         */
        void setSelectTagPublicity(TagBean tagBean, List<HomeVideoBean> arrVideos, int oldSelectPosition);

        void showAdWindow(AdListMode mode);

        void setMultiViewStatus(int status);

        /**
         * Returns the concrete MainActivity rather than a Context, so callers can use members only
         * that activity declares.
         */
        MainActivity getContext();

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        Observable<BaseResponse<List<TagBean>>> getMyTags();

        Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

        Observable<BaseResponse<UserInfo>> getUser();

        /**
         * Returns a UserInfo response even though it clears the cache, so the caller can read the
         * user state it gets back.
         */
        Observable<BaseResponse<UserInfo>> clearUserCache();

        Observable<BaseResponse<UpdateBean>> getUpdate();

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<PretendBean>> getPretend();

        /**
         * The app's version name is sent with the request, so the ads returned can depend on the
         * installed version.
         */
        Observable<BaseResponse<AdListMode>> getADList(String versionName);

        /**
         * Sends a push registration id and receives a string payload.
         */
        Observable<BaseResponse<String>> jPushNotify(String regId);

        Observable<BaseResponse<Boolean>> isQuery();

        /**
         * Raw BaseResponse with no payload type; only the status of the call is available to
         * callers.
         */
        Observable<BaseResponse> noMorePopAd(String id);

    }
}
