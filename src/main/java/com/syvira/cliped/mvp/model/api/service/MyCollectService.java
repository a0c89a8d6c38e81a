/*
 * Retrofit calls for the collection page: a paged list of one user's collected items, and template
 * detail by id. Both are form-encoded POSTs returning BaseResponse.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyCollectService {

    @FormUrlEncoded
    @POST("user/collectList")
    Observable<BaseResponse<MyCollectBean>> getMyCollect(@Field("userKey") String userKey,
                                                         @Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);

    /**
     * Same path, field and result type as HomeService.getTemplateDetail.
     */
    @FormUrlEncoded
    @POST("template/detail")
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int templateId);
}
