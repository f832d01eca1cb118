/*
 * Retrofit interface that fetches any absolute URL as a streamed response body wrapped in an
 * RxJava Single.
 */
package com.jalrolix.sdktv360.network;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TrackService {
    @GET
    @Streaming
    Single<ResponseBody> getTrackStream(@Url String url);
}
