/*
 * Declares the View and Model for a screen listing all tags. The Model fetches a PretendBean and a
 * list of TagGroupBean. The View takes a flat list of TagBean instead, so the groups must be
 * turned into individual tags before setTagList is called.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.ui.activity.TagAllDataActivity;

import io.reactivex.Observable;

import java.util.List;

public interface TagAllDataContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        TagAllDataActivity getActivity();
        void setTagList(List<TagBean> bean);
        /**
         * Takes a plain int status code; this contract does not define which values are valid.
         */
        void setMultiViewStatus(int status);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<PretendBean>> getPretend();
        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();
    }
}
