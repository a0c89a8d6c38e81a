/*
 * Retrofit call that updates a user's name and profile text and returns the raw ResponseBody.
 */
package com.syvira.cliped.mvp.model.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateUserInfoService {

    /**
     * The response is not parsed, so the caller must read and close the ResponseBody itself.
     */
    @FormUrlEncoded
    @POST("user/modifyInfo")
    Observable<ResponseBody> updateUserInfo(@Field("userKey") String userKey, @Field("userName") String userName, @Field("userProfile") String userProfile);

}
