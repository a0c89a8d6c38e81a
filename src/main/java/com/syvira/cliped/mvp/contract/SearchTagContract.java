/*
 * Declares a hot-tag lookup: the Model's searchHotTag takes no arguments and emits a wrapped list
 * of TagSearchHotBean, the same element type the View receives through showHotTag.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchTagContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showHotTag(List<TagSearchHotBean> bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag();
    }
}
