/*
 * Retrofit call that returns a user's watch history as a list of SchoolVideoBean.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.SchoolVideoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyWatchService {

    /**
     * userKey is the only field, so the whole history comes back in one list with no paging.
     */
    @FormUrlEncoded
    @POST("business/history")
    Observable<BaseResponse<List<SchoolVideoBean>>> getWatchHistory(@Field("userKey") String userKey);
}
