/*
 * Declares the View and Model for a paged search-results screen. The Model fetches one page of
 * results per call, selected by page, type and keyword, and can also fetch a single template's
 * detail.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

public interface SearchResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * The three flags are independent, so a refresh that returned nothing is reported with
         * refresh and empty both true.
         */
        void setData(boolean hasMore, boolean refresh, boolean empty);
        void onError();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<HomeWaterFallBean>> search(int page, int type, String keyword);
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);
    }

}
