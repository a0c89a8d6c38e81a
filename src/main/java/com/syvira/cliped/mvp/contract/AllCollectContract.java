/*
 * Declares the view and model for a paged list of collected items. The model loads pages of
 * collected items, toggles or removes collections in bulk, and fetches template detail; the view
 * refreshes the list, shows empty and multi-state views, ends refresh and load-more, and starts
 * work on a chosen template.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;
import com.syvira.cliped.mvp.ui.activity.AllCollectActivity;

import io.reactivex.Observable;

import java.util.List;

public interface AllCollectContract {

    interface View extends IView {

        void updateData(List<HomeVideoBean> arrDatas);

        void setMultiViewStatus(int multiViewStatus);

        /**
         * Placed on the view, so the view asks for a page itself, for example on refresh or
         * load-more.
         */
        void getData(int page);

        void setEmptyView();

        void templateDo(HomeAEBean.TemplateBean templateDoBean, HomeVideoBean arrData);

        /**
         * The first argument is an int while the second is a boolean; check the implementing
         * activity for what the int values mean before changing them.
         */
        void finishRefreshAndLoadMore(int refresh,boolean loadMore);

        AllCollectActivity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> collect(String userId, int type, int templateId);

        /**
         * Ids and type are passed as strings here, unlike collect, which takes an int type and a
         * single int template id.
         */
        Observable<BaseResponse<Boolean>> batchUnCollect(String id, String type);

        /**
         * Pages are requested by page number and page size.
         */
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userId, int page, int pageCount);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);
    }
}
