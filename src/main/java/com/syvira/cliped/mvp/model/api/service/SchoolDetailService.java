/*
 * Retrofit calls for a course detail page: load the detail, get a play credential for one video,
 * save playback progress and buy. businessId ties the calls together, while videoId and index pick
 * a video within it. All four are form POSTs that return BaseResponse inside an Observable.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.SchoolDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call sends userKey. The int fields, such as time and index, are sent as decimal text, and
 * videoId is sent as a string.
 */
public interface SchoolDetailService {
    /**
     * 获取课堂详情数据
     */
    @FormUrlEncoded
    @POST("business/detail")
    Observable<BaseResponse<SchoolDetailBean>> getSchoolDetail(@Field("userKey") String userKey, @Field("businessId") int businessId);

    /**
     * 获取视频播放凭证
     */
    @FormUrlEncoded
    @POST("business/playAuth")
    Observable<BaseResponse<String>> getVideoPlayAuth(@Field("userKey") String userKey,
                                                      @Field("businessId") int businessId,
                                                      @Field("videoId") String videoId,
                                                      @Field("index") int index);

    /**
     * 保存视频播放进度
     */
    @FormUrlEncoded
    @POST("business/save")
    Observable<BaseResponse<Boolean>> saveProgress(@Field("userKey") String userKey,
                                                   @Field("businessId") int businessId,
                                                   @Field("videoId") String videoId,
                                                   @Field("time") int time,
                                                   @Field("index") int index);

    /**
     * 购买视频
     */
    @FormUrlEncoded
    @POST("business/buy")
    Observable<BaseResponse<String>> buyVideo(@Field("userKey") String userKey,
                                              @Field("payType") int payType,
                                              @Field("businessId") int businessId);
}
