/*
 * Declares the two form-encoded POST calls to the ad server: one fetches ad data for a token, and
 * the other reports a popup event for a popup id.
 */
package com.jalrolix.vtads.network;

import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtads.model.MVSimpleResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdsAPI {

    @FormUrlEncoded
    @POST("getAds")
    Call<AdsDataResponse> getAds(@Field("token") String token);

    @FormUrlEncoded
    @POST("logClickPopup")
    Call<MVSimpleResult> logClickPopup(@Field("token") String token,
                           @Field("popupId") String popupId,
                           @Field("event") String event);

}
