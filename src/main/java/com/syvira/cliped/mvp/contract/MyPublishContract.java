/*
 * Declares a paged list of published items: the model loads pages, toggles collection and fetches
 * template detail, and the view shows an empty state and starts work on a chosen template.
 */
package com.syvira.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;
import com.syvira.cliped.mvp.ui.fragment.MyPublishFragment;

import io.reactivex.Observable;

public interface MyPublishContract {

    interface View extends IView {
        /**
         * Both a Context and the concrete MyPublishFragment are exposed, so callers can use
         * fragment members as well as plain context calls.
         */
        Context getContext();

        void templateDo(HomeAEBean.TemplateBean templateDoBean, HomeVideoBean data);

        void setEmptyView();

        MyPublishFragment getFragment();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> collect(String userId, int type, int templateId);

        /**
         * Same signature as the paged request in AllCollectContract, with page number and page
         * size.
         */
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(String userId, int page, int pageCount);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);
    }
}
