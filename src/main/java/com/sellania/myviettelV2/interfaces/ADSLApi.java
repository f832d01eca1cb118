/*
 * Declares three form-encoded POST calls for an ADSL account: detailed traffic, general traffic
 * and billing. Each parameter is sent as a form field under its @Field name. Each method returns a
 * Retrofit Call that only runs once the caller executes or enqueues it. All three send the token
 * field.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.GetAdslBillResult;
import com.sellania.myviettelV2.model.GetAdslGenenalTrafficResult;
import com.sellania.myviettelV2.model.GetAdslTrafficDetailResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ADSLApi {
    /**
     * The detail request adds a day field to the index and year that getAdslGenenalTraffic also
     * sends.
     */
    @FormUrlEncoded
    @POST("getAdslTrafficDetails")
    Call<GetAdslTrafficDetailResult> getAdslTrafficDetails(@Field("account") String account,
                                                                   @Field("day") int day,
                                                                   @Field("index") int index,
                                                                   @Field("year") int year,
                                                                   @Field("token") String token);

    @FormUrlEncoded
    @POST("getAdslGenenalTraffic")
    Call<GetAdslGenenalTrafficResult> getAdslGenenalTraffic(@Field("account") String account,
                                                                    @Field("index") int index,
                                                                    @Field("year") int year,
                                                                    @Field("token") String token);

    /**
     * The path is getAdslChargeNotice, and this call is keyed by contractId and subId rather than
     * account.
     */
    @FormUrlEncoded
    @POST("getAdslChargeNotice")
    Call<GetAdslBillResult> getAdslBillResult(@Field("contractId") String contractId,
                                                      @Field("index") int index,
                                                      @Field("year") int year,
                                                      @Field("subId") String subId,
                                                      @Field("token") String token);
}
