/*
 * Declares the contract for publishing from the video player screen. The Model posts a height,
 * title and cover URL, fetches share data and obtains an OssBean token. The View receives a
 * message through publish, plus a show and dismiss pair for a progress dialog.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import io.reactivex.Observable;

public interface VideoPlayerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        VideoPlayerActivity getActivity();
        void publish(String msg);
        void showProgressDialog();
        void dismissProDialog();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        /**
         * Shares its name with the View's publish(String), but the two methods live on different
         * interfaces and take different arguments.
         */
        Observable<BaseResponse<String>> publish(int height, String title, String coverUrl);

        Observable<BaseResponse<ShareBean>> getShareData();

        Observable<OssBean> getOssToken();
    }
}
