/*
 * Declares a tag screen whose model loads the user's tags and grouped tags and saves a selection,
 * and whose view redraws from a list of TagSection entries.
 */
package com.syvira.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.model.entity.TagSection;

import io.reactivex.Observable;

import java.util.List;

public interface AllTagsContract {

    interface View extends IView {
        void notifyEven();

        void upDateUI(List<TagSection> arrTagInfo);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<TagBean>>> getMyTagData();
        Observable<BaseResponse<List<TagGroupBean>>> getTagData();
        /**
         * Ids and names travel as two separate strings, and the response has no typed payload, so
         * only its status can be read.
         */
        Observable<BaseResponse> saveMyTag(String ids,String names);
    }
}
