/*
 * Retrofit declarations for calls used across the app: a token for the Oss bean, the hot-update
 * switch, all settings, push registration, user info, version check, bottom tabs, share data and
 * the pretend setting. Every method is a POST whose Observable sends nothing until subscribed.
 * Most results are wrapped in BaseResponse, except getOssToken, which maps straight to OssBean,
 * and getUserInfo, which returns the raw ResponseBody for the caller to parse.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.BottomTabBarModel;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {

    /**
     * 请求Oss密钥
     */
    @POST("user/getOssToken")
    Observable<OssBean> getOssToken();

    /**
     * 获取热更新开关状态
     */
    @POST("setting/hotUpdate")
    Observable<BaseResponse<Boolean>> isQuery();

    /**
     * 获取所有配置
     */
    @POST("setting/all")
    Observable<BaseResponse<SettingsBean>> getSettings();

    /**
     * 上报极光推送的
     */
    @FormUrlEncoded
    @POST("login/jPush")
    Observable<BaseResponse<String>> jPushNotify(@Field("registrationId") String registrationId);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/info")
    Observable<ResponseBody> getUserInfo(@Field("userKey") String userKey);


    /**
     * 更新app
     */
    @FormUrlEncoded
    @POST("setting/getVersion")
    Observable<BaseResponse<UpdateBean>> getUpdate(@Field("packageName") String packageName,
                                                   @Field("channelName") String channelName,
                                                   @Field("versionCode") String versionCode);


    /**
     * Retrofit reads the full generic type from this declaration, so Gson can build the list of
     * BottomTabBarModel inside BaseResponse.
     */
    @POST("setting/tabBars")
    Observable<BaseResponse<List<BottomTabBarModel>>> tabBarsHome();


    /**
     * 获取分享信息
     */
    @FormUrlEncoded
    @POST("setting/share")
    Observable<BaseResponse<ShareBean>> getShareData(@Field("type") int type);

    /**
     * Posts an empty body, like getSettings, and returns the PretendBean payload.
     */
    @POST("setting/pretend")
    Observable<BaseResponse<PretendBean>> getPretend();


}
