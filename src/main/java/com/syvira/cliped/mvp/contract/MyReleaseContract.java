/*
 * Declares a paged list of releases: one model request by page and size, and a view that shows an
 * empty state or a page of results.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;

import java.util.List;

public interface MyReleaseContract {

    interface View extends IView {
        void emptyView();

        /**
         * isRefresh, noMoreData and hasData are passed separately, so the view can replace or
         * append rows and stop load-more independently of whether any data came back.
         */
        void setData(List<MyReleaseListMode.ListBean> listValue, boolean isRefresh, boolean noMoreData, boolean hasData);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int page, int size);
    }
}
