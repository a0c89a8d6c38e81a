/*
 * Retrofit calls for the course home: the banner list and the course list for a user.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.SchoolVideoListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getBannerList has no fields and posts an empty body, while getSchoolData is form-encoded with
 * userKey.
 */
public interface SchoolService {

    /**
     * 获取轮播图数据
     */
    @POST("banner/list")
    Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();

    /**
     * 获取列表数据
     */
    @FormUrlEncoded
    @POST("business/list")
    Observable<BaseResponse<SchoolVideoListBean>> getSchoolData(@Field("userKey") String userKey);
}
