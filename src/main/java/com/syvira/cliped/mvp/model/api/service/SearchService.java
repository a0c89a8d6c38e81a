/*
 * Retrofit calls for search: paged keyword results and the list of hot keywords.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;
import com.syvira.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchService {

    /**
     * Uses the same endpoint and field names as HomeService.search, so both parse into
     * HomeWaterFallBean.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> getSearchData(@Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("keyword") String keyWord);

    /**
     * Takes no arguments and posts an empty body.
     */
    @POST("index/hotKeyword")
    Observable<BaseResponse<List<TagSearchHotBean>>> getSearchHotTags();
}
