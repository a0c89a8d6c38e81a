/*
 * Declares a message list: the model loads a page of messages and marks one as read, and the view
 * shows a MsgBean, switches multi-state views and handles a clicked message.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public interface MessageContract {

    interface View extends IView {

        void setData(MsgBean values);

        void setMultiViewStatus(int value);

        Activity getActivity();

        void onClickItem(MsgBean.Msg msg);
    }

    interface Model extends IModel {

        /**
         * Pages are chosen by index only; page size is not passed.
         */
        Observable<BaseResponse<MsgBean>> getData(int pageIndex);

        /**
         * Message ids are long here, while most other ids in these contracts are ints or strings.
         */
        Observable<BaseResponse> readMsg(long msgId);
    }
}
