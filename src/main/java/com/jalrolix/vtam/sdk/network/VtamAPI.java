/*
 * Declares one Retrofit call that posts an event log as JSON; the @Url argument overrides the
 * builder's base URL, so each call names its own address.
 */
package com.jalrolix.vtam.sdk.network;

import com.jalrolix.vtam.sdk.dto.EventLogRequest;
import com.jalrolix.vtam.sdk.dto.EventLogResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VtamAPI {
    @Headers({"Content-Type: application/json"})
    @POST
    Call<EventLogResponse> sendEventLog(@Url String url, @Body EventLogRequest body);
}
