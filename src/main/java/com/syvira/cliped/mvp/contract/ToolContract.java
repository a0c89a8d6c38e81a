/*
 * Declares the View and Model for a tools screen. The Model offers three argument-free fetches,
 * for banners, tool entries and settings. The View exposes both a Context and an Activity and
 * receives the banner and tool lists through separate setters. getSettings has no matching View
 * setter, so its result is handled by whichever code subscribes to it.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface ToolContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();
        Activity getActivity();

        void setBannerData(List<SchoolBannerBean> bean);
        void setToolData(List<ToolDataBean> bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<SchoolBannerBean>>> getBanners();
        Observable<BaseResponse<List<ToolDataBean>>> getToolData();
        Observable<BaseResponse<SettingsBean>> getSettings();
    }
}
