/*
 * Declares the view callbacks and model requests for a template detail screen. The model returns
 * RxJava Observables of BaseResponse wrappers for a list of similar items, a collect toggle,
 * template detail, user data and share data; the view receives results such as a template bean,
 * share data or a position to refresh.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import io.reactivex.Observable;

import java.util.List;

public interface AEDetailContract {

    interface View extends IView {
        void showLoopVideo();

        void templateDo(HomeAEBean.TemplateBean templateDoBean);

        void showShareDialog(ShareBean shareData);

        void upDateUI(int position);

        /**
         * Returns the concrete AEDetailActivity rather than a plain Context, so callers can reach
         * members that only that activity declares.
         */
        AEDetailActivity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<HomeVideoBean>>> getSameList(int id);

        Observable<BaseResponse<Boolean>> collect(String userId, int type, int templateId);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<ShareBean>> getShareData();
    }
}
