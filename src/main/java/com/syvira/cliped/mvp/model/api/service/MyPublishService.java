/*
 * Retrofit call that fetches one page of a user's published items.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.MyPublishBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyPublishService {

    /**
     * Uses the same path as MineService.queryMyReleaseData but with fixed fields, and parses the
     * result into MyPublishBean.
     */
    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyPublishBean>> getMyPublish(@Field("userKey") String userKey, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

}
