/*
 * Declares a purchase screen. The model buys a plan, loads user data, template detail, a list of
 * items for a template and a price list; the view updates from user data, receives the payment
 * result as a string map and shows errors, data and prices.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PayActivityContract {
    interface View extends IView {
        Activity getActivity();

        void updateUI(UserInfo mode);
        /**
         * The result arrives as a string-to-string map, so any status must be read out by key in
         * the view.
         */
        void payResult(Map<String, String> resultMap);

        void onError();

        void setData();

        void setPriceList();
    }

    interface Model extends IModel {
        /**
         * Returns a string payload for a user id, an int type and an int id; what the string holds
         * is not fixed by this contract.
         */
        Observable<BaseResponse<String>> buyVip(String userId, int type, int id);

        Observable<BaseResponse<UserInfo>> getUserData(String id);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);

        /**
         * Takes a user id together with the template id.
         */
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String uid, int templateId);

        /**
         * Prices are requested per user id.
         */
        Observable<BaseResponse<List<VipPriceBean>>> getVipList(String uid);
    }
}
