/*
 * Declares the Retrofit endpoints for sending playback reports and for fetching a service token.
 * Each method returns a Call that does nothing until the caller executes or enqueues it. The paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface KpiService {

    /**
     * Sends the figures as form fields, with the token in the service_token header. It has no
     * fields for state, bufferTimeOver3s, sessionId, streamUrl or throughput.
     */
    @FormUrlEncoded
    @POST("mobile/event/log-datas")
    Call<ResponseKPI<String>> traceKPI2(@Header("service_token") String serviceToken, @Field("mediaInfos") String mediaInfos,
                                        @Field("userID") String userID, @Field("ipPublic") String ipPublic, @Field("ipPrivate") String ipPrivate,
                                        @Field("userAgent") String userAgent, @Field("time") String time, @Field("bitrateNetwork") double bitrateNetwork,
                                        @Field("connectType") String connectType, @Field("seekCount") int seekCount, @Field("pauseCount") int pauseCount,
                                        @Field("bufferCount") int bufferCount, @Field("suspendCount") int suspendCount, @Field("initialLoadTime") double initialLoadTime,
                                        @Field("bufferDuration") double bufferDuration, @Field("errorCode") int errorCode, @Field("errorMessage") String errorMessage,
                                        @Field("watchedDuration") double watchedDuration);

    /**
     * Posts to the same path as traceKPI2, but sends the whole KpiData object as the body, encoded
     * by the converter set on the Retrofit instance.
     */
    @POST("mobile/event/log-datas")
    Call<ResponseKPI<String>> traceKPI3(@Header("service_token") String serviceToken, @Body KpiData data);

    @FormUrlEncoded
    @POST("api/util-service/call-service/help-me/token/mobile")
    Call<ResponseKPI<String>> getToken(@Field("request") String request, @Field("type") String type, @Field("service") String service);

}
