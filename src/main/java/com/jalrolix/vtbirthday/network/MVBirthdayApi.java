/*
 * Declares the birthday and reward-point calls as Retrofit form POSTs relative to the base URL.
 * Each one sends a "token" field, which the interceptor in MVUtilsNet reads to build its checksum.
 * Each method only returns a Call; nothing is sent until the caller executes or enqueues it.
 */
package com.jalrolix.vtbirthday.network;

import com.jalrolix.vtbirthday.model.response.MVGetChangePointInfoResponse;
import com.jalrolix.vtbirthday.model.response.MVGetConfigBannerBirthday;
import com.jalrolix.vtbirthday.model.response.MVGetConfirmBirthDayResponse;
import com.jalrolix.vtbirthday.model.response.MVGetListBirthDayResponse;
import com.jalrolix.vtbirthday.model.response.MVSimpleResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MVBirthdayApi {

    /**
     * Parameter names differ from the form keys: rank_id is sent as "id", id_gift_coupon as
     * "programId" and type_gift as "groupId".
     */
    @FormUrlEncoded
    @POST("confirmGiftBirthDay")
    Call<MVSimpleResponse> confirmGiftBirthDay(
            @Field("token") String token,
            @Field("id") String rank_id,
            @Field("programId") String id_gift_coupon,
            @Field("groupId") String type_gift

    );
    @FormUrlEncoded
    @POST("confirmGiftBirthDayV2")
    Call<MVSimpleResponse> confirmGiftBirthDayV2(
            @Field("token") String token,
            @Field("type") String type,
            @Field("giftConfigDetailId") String giftConfigDetailId,
            @Field("giftConfigId") String giftConfigId,
            @Field("giftId") String giftId
    );

    /**
     * Both config calls decode into the same response type.
     */
    @FormUrlEncoded
    @POST("getConfigBirthDay")
    Call<MVGetConfirmBirthDayResponse> getConfigBirthDay(@Field("token") String token);

    @FormUrlEncoded
    @POST("getConfigBirthDayV2")
    Call<MVGetConfirmBirthDayResponse> getConfigBirthDayV2(@Field("token") String token);

    /**
     * The first version sends the rank as "rank_id"; the V2 call sends only the token.
     */
    @FormUrlEncoded
    @POST("getListGiftBirthDay")
    Call<MVGetListBirthDayResponse> getListBirthDay(
            @Field("token") String token, @Field("rank_id") String rank_id);

    @FormUrlEncoded
    @POST("getListGiftBirthDayV2")
    Call<MVGetListBirthDayResponse> getListBirthDayV2(@Field("token") String token);

    @FormUrlEncoded
    @POST("getConfigBannerBirthday")
    Call<MVGetConfigBannerBirthday> getConfigBannerBirthday(@Field("token") String token);

    /**
     * The type string is passed through unchanged, and the reply is decoded into blocks and a
     * rate.
     */
    @FormUrlEncoded
    @POST("getChangePointInfo")
    Call<MVGetChangePointInfoResponse> getChangePointInfo(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("redeemRewardPoint")
    Call<MVSimpleResponse> redeemRewardPoint(@Field("token") String token,
                                             @Field("pointValue") String pointValue,
                                             @Field("rate") String rate,
                                             @Field("giftId") String giftId);
}
