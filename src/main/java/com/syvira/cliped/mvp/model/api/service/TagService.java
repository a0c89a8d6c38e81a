/*
 * Retrofit calls for tags: all tag groups, saving a user's chosen tags, the current user's tags,
 * and videos for one tag.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TagService {

    @POST("index/tags")
    Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

    /**
     * Several ids go in the single tagIds string, joined in whatever way the caller chooses. The
     * result is a raw BaseResponse with no typed payload.
     */
    @FormUrlEncoded
    @POST("index/recordTag")
    Observable<BaseResponse> saveTag(@Field("userKey") String userKey, @Field("tagIds") String tagIds);

    /**
     * Sends no userKey, unlike saveTag.
     */
    @POST("index/myTags")
    Observable<BaseResponse<List<TagBean>>> getMyTag();

    @FormUrlEncoded
    @POST("index/tagPublicity")
    Observable<BaseResponse<List<HomeVideoBean>>> tagPublicity(@Field("tagId") int tagId);
}
