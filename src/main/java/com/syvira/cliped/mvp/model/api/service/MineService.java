/*
 * Retrofit declarations for the account pages: the publish list, VIP prices and purchase, and
 * messages. All are POSTs returning BaseResponse inside an Observable. queryMyReleaseData takes an
 * open-ended map instead of named fields.
 */
package com.syvira.cliped.mvp.model.api.service;

import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.entity.MsgBean;
import com.syvira.cliped.mvp.model.entity.MyReleaseListMode;
import com.syvira.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {

    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(@FieldMap Map<String, String> params);

    /**
     * Sends no body and returns a single VipPriceBean, while getVipList returns a list for the
     * given app.
     */
    @POST("vip/price")
    Observable<BaseResponse<VipPriceBean>> getVipPrice();

    @FormUrlEncoded
    @POST("vip/priceList")
    Observable<BaseResponse<List<VipPriceBean>>> getVipList(@Field("app") String app);

    /**
     * payType and vipType go as decimal text, and the purchase result comes back as a String.
     */
    @FormUrlEncoded
    @POST("vip/buy")
    Observable<BaseResponse<String>> buyVip(@Field("userKey") String userKey,
                                            @Field("payType") int payType,
                                            @Field("vipType") int vipType);

    @FormUrlEncoded
    @POST("user/msgList")
    Observable<BaseResponse<MsgBean>> getMsgList(@Field("userKey") String userKey,
                                                 @Field("pageNum") int pageNum,
                                                 @Field("pageSize") int pageSize);

    /**
     * id is a long, so message ids beyond the int range are sent whole.
     */
    @FormUrlEncoded
    @POST("user/readOne")
    Observable<BaseResponse> readMsg(@Field("userKey") String userKey, @Field("id") long id);
}
