/*
 * GET calls for an OAuth-style flow: exchange a login code for an access token, refresh that
 * token, then fetch the profile using the token and openid. Unlike the other services, these send
 * query parameters and map responses straight to beans without BaseResponse.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.model.entity.WxAccessTokenEntryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both token calls take grantType from the caller and parse into the same WxAccessTokenEntryBean.
 * getWxEntry needs the access token and openid from that bean.
 */
public interface WxAboutService {
    /**
     * 获取微信登陆信息
     *
     * @param appId      wxAppId
     * @param code       登陆返回码
     * @param appSecrect wxAppSecrect
     * @return accessToken信息
     */
    @GET("oauth2/access_token")
    Observable<WxAccessTokenEntryBean> getAccessToken(@Query("appid") String appId,
                                                      @Query("secret") String appSecrect,
                                                      @Query("grant_type") String grantType,
                                                      @Query("code") String code);


    /**
     * 获取新的accessToken
     */
    @GET("oauth2/refresh_token")
    Observable<WxAccessTokenEntryBean> getRefreshToken(@Query("appid") String appId,
                                                       @Query("refresh_token") String refreshToken,
                                                       @Query("grant_type") String grantType);

    /**
     * 获取微信信息
     *
     * @param accessToken accessToken
     * @param openId      openId
     * @return 微信信息
     */
    @GET("userinfo")
    Observable<NewWxEntityBean> getWxEntry(@Query("access_token") String accessToken,
                                           @Query("openid") String openId);
}
