/*
 * Declares privilege promotion calls, all form-encoded POSTs. Three of them use their own paths:
 * priListCategories, priListPromotions and priPromotionInfo. The rest share priMediaOneSocial and
 * differ only by the cmd argument, so each needs the cmd matching its declared response type.
 * Coordinates travel as strings in lat and lng. The Java parameter className is sent under the
 * field name class, since class cannot be a Java identifier.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.ActionDetailPrivilegeModel;
import com.sellania.myviettelV2.model.GetHistoryPromotion;
import com.sellania.myviettelV2.model.GetListCommentAccuResult;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.model.PrivilegeListCategoryResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PrivilegeAPI {
    /**
     * The only call in this interface that sends nothing but token.
     */
    @FormUrlEncoded
    @POST("priListCategories")
    Call<PrivilegeListCategoryResult> getPrivilegeListCategory(@Field("token") String token);

    /**
     * Sends start, number, category, sort and type as ints and lat, lng and phone as strings, so
     * the caller decides the coordinate text format.
     */
    @FormUrlEncoded
    @POST("priListPromotions")
    Call<GetListPromotionPrivilege> getListPromotionPrivilege(@Field("token") String token,
                                                              @Field("start") int start,
                                                              @Field("number") int number,
                                                              @Field("category") int category,
                                                              @Field("sort") int sort,
                                                              @Field("lat") String lat,
                                                              @Field("lng") String lng,
                                                              @Field("phone") String phone,
                                                              @Field("class") String className,
                                                              @Field("type") int type);

    /**
     * Looks up one promotion by its int id, sending phone and the lat and lng strings with it.
     */
    @FormUrlEncoded
    @POST("priPromotionInfo")
    Call<GetPrivilegePromotionInfoResult> getPrivilegePromotionInfo(@Field("token") String token,
                                                                    @Field("id") int id,
                                                                    @Field("phone") String phone,
                                                                    @Field("lat") String lat,
                                                                    @Field("lng") String lng);

    /**
     * Search on priMediaOneSocial with a key string; unlike getListPromotionPrivilege it sends no
     * sort, lat, lng or type fields.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<GetListPromotionPrivilege> getListSearchPromotionPrivilege(@Field("cmd") String cmd,
                                                                    @Field("token") String token,
                                                                    @Field("start") int start,
                                                                    @Field("number") int number,
                                                                    @Field("category") int category,
                                                                    @Field("phone") String phone,
                                                                    @Field("key") String key,
                                                                    @Field("class") String className);

    /**
     * Decodes into GetHistoryPromotion; phone comes before start and number, and type is sent
     * last.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<GetHistoryPromotion> getHistoryPromotion(@Field("cmd") String cmd,
                                                                         @Field("token") String token,
                                                                         @Field("phone") String phone,
                                                                         @Field("start") int start,
                                                                         @Field("number") int number,
                                                                         @Field("type") int type);

    /**
     * Sends class and phone with start and number, and decodes into the same
     * GetListPromotionPrivilege as the main listing and the search.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<GetListPromotionPrivilege> getHotPromotion(@Field("cmd") String cmd,
                                                    @Field("token") String token,
                                                    @Field("class") String className,
                                                     @Field("start") int start,
                                                     @Field("number") int number,
                                                     @Field("phone") String phone);

    /**
     * The only priMediaOneSocial call here that sends no phone; it sends just the id with start
     * and number.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<GetListCommentAccuResult> getListCommentAccu(@Field("cmd") String cmd,
                                            @Field("token") String token,
                                            @Field("id") int id,
                                            @Field("start") int start,
                                            @Field("number") int number);

    /**
     * Sends id and phone and decodes into ActionDetailPrivilegeModel.ActionGenerateCodeResult.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<ActionDetailPrivilegeModel.ActionGenerateCodeResult> generateCodeAccumulation(@Field("cmd") String cmd,
                                                      @Field("token") String token,
                                                      @Field("id") int id,
                                                      @Field("phone") String phone);

    /**
     * commentAccumulation and rateAccumulation share ActionRateCommentResult and differ only in
     * sending content text or an int rate.
     */
    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<ActionDetailPrivilegeModel.ActionRateCommentResult> commentAccumulation(@Field("cmd") String cmd,
                                                      @Field("token") String token,
                                                      @Field("id") int id,
                                                      @Field("phone") String phone,
                                                      @Field("content") String content);

    @FormUrlEncoded
    @POST("priMediaOneSocial")
    Call<ActionDetailPrivilegeModel.ActionRateCommentResult> rateAccumulation(@Field("cmd") String cmd,
                                                      @Field("token") String token,
                                                      @Field("id") int id,
                                                      @Field("phone") String phone,
                                                      @Field("rate") int rate);
}
