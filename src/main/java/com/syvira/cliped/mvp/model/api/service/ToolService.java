/*
 * Retrofit calls for the tools page: tool entries, banners, two contact lookups returned as string
 * maps, an ad list by type, and a call that stops one pop-up ad.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ToolService {

    @POST("setting/tools")
    Observable<BaseResponse<List<ToolDataBean>>> getToolData();

    @POST("banner/plusList")
    Observable<BaseResponse<List<SchoolBannerBean>>> getToolBanner();

    /**
     * The payload is a string-to-string map, so callers look up values by key rather than through
     * a bean.
     */
    @POST("setting/wxkefu")
    Observable<BaseResponse<Map<String, String>>> getWxkefu();

    @POST("teacher/weixin")
    Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();

    @FormUrlEncoded
    @POST("banner/adList")
    Observable<BaseResponse<AdListMode>> getADList(@Field("type") String type);

    /**
     * adId is sent as a string, and the raw BaseResponse carries no typed payload.
     */
    @FormUrlEncoded
    @POST("banner/noMorePopAd")
    Observable<BaseResponse> noMorePopAd(@Field("adId") String adId);

}
