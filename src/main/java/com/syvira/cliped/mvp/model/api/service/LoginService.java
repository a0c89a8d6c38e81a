/*
 * Retrofit declarations for sign-in: an account login built from profile fields, a phone login
 * with a verification code, and the request that sends that code. Both logins return LoginInfo
 * inside BaseResponse and carry channel, package and registration values. getVCode uses the raw
 * BaseResponse type, so no typed payload is parsed.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * The seven string arguments are sent as form fields under the names in the annotations, such
     * as unionid and iconurl.
     */
    @FormUrlEncoded
    @POST("login/weixin")
    Observable<BaseResponse<LoginInfo>> login(@Field("unionid") String unionId,
                                              @Field("openid") String openId,
                                              @Field("name") String name,
                                              @Field("iconurl") String iconUrl,
                                              @Field("channelName") String channelName,
                                              @Field("packageName") String packageName,
                                              @Field("registrationId") String registrationId);

    /**
     * This overload takes five strings and the other takes seven, so the number of arguments picks
     * the endpoint. Swapping phone and vCode would still compile.
     */
    @FormUrlEncoded
    @POST("login/phone")
    Observable<BaseResponse<LoginInfo>> login(@Field("phone") String phone,
                                              @Field("code") String vCode,
                                              @Field("channelName") String channelName,
                                              @Field("packageName") String packageName,
                                              @Field("registrationId") String registrationId);

    /**
     * Because the type is raw, Gson does not map any payload to a specific class.
     */
    @FormUrlEncoded
    @POST("login/sendCode")
    Observable<BaseResponse> getVCode(@Field("phone") String phone);
}
