/*
 * Retrofit declarations for the home feed and templates: large and waterfall video lists, search,
 * publishing, template detail, collecting and related lists. Every call except getAEData is a
 * form-encoded POST. Each result arrives as a BaseResponse inside an Observable, which sends
 * nothing until subscribed.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    @FormUrlEncoded
    @POST("index/large")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(@Field("userKey") String userKey);

    /**
     * The list position goes as the topTime string next to userKey, not as a page number.
     */
    @FormUrlEncoded
    @POST("index/newLarge")
    Observable<BaseResponse<List<HomeVideoBean>>> getNewLarge(@Field("userKey") String userKey, @Field("topTime") String topTime);

    /**
     * Int fields are sent as decimal text; for example, tagId 7 becomes tagId=7 in the form body.
     */
    @FormUrlEncoded
    @POST("index/newWaterfall")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeWaterFall(@Field("updateTime") String updateTime, @Field("tagId") int tagId);

    @FormUrlEncoded
    @POST("template/indexList")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeVideo(@Field("userKey") String userKey);

    /**
     * Uses the same endpoint and fields as SearchService.getSearchData; pageNum and pageSize
     * select the page.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> search(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * templateId, templateName and videoUrl together describe the published item, and the result
     * comes back as a String.
     */
    @FormUrlEncoded
    @POST("template/publish")
    Observable<BaseResponse<String>> publish(@Field("templateId") int templateId, @Field("templateName") String templateName, @Field("videoUrl") String videoUrl);

    @FormUrlEncoded
    @POST("template/detail")
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int templateId);

    /**
     * tpVideoId and status both go as decimal text next to userKey.
     */
    @FormUrlEncoded
    @POST("template/collect")
    Observable<BaseResponse<Boolean>> collect(@Field("userKey") String userKey, @Field("tpVideoId") int tpVideoId, @Field("status") int status);

    /**
     * Several ids travel in the single tpVideoIds string, joined in whatever way the caller
     * chooses.
     */
    @FormUrlEncoded
    @POST("template/unCollects")
    Observable<BaseResponse<Boolean>> batchUnCollect(@Field("userKey") String userKey, @Field("tpVideoIds") String tpVideoIds);

    @POST("template/list")
    Observable<BaseResponse<List<HomeAEBean>>> getAEData();

    /**
     * app is sent as a string field together with templateId.
     */
    @FormUrlEncoded
    @POST("template/sameList")
    Observable<BaseResponse<List<HomeVideoBean>>> getSameList(@Field("app") String app, @Field("templateId") int templateId);
}
