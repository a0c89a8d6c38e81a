/*
 * Declares a paged, category-filtered video list. The Model fetches HomeVideoBean pages by
 * category name and page number, and can also load the current user and a template's detail. The
 * View's setData and onError report load outcomes with the same signatures as the search-results
 * contract.
 */
package com.syvira.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface TempleteSubContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void setData(boolean hasMore, boolean refresh, boolean empty);
        void onError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String cateName, int page);
        Observable<BaseResponse<UserInfo>> getUser();
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);
    }
}
