/*
 * Declares three form-encoded Retrofit POST endpoints, each returning an RxJava Observable of
 * CryptoPayload. Every call fills the build id and key id into the URL path; encoded = true means
 * Retrofit inserts these values without URL-encoding them. The form body carries keyId, iv and
 * data, plus app version and platform for the first two endpoints.
 */
package com.jaldenia.lib.watcher;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface ReportService {
    @FormUrlEncoded
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @POST("getCoverageConfig/b/{build_id}/i/{key_id}")
    Observable<CryptoPayload> getCoverageConfig(@Path(encoded = true, value = "build_id") int buildId, @Path(encoded = true, value = "key_id") String keyPath, @Field("keyId") int keyId, @Field("iv") String iv, @Field("data") String data, @Field("appversion") String appVersion, @Field("appplatform") String appPlatform);

    /**
     * Same path layout, headers and form fields as getCoverageConfig; only the endpoint name
     * differs.
     */
    @FormUrlEncoded
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @POST("reportSignalStrength/b/{build_id}/i/{key_id}")
    Observable<CryptoPayload> reportSignalStrength(@Path(encoded = true, value = "build_id") int buildId, @Path(encoded = true, value = "key_id") String keyPath, @Field("keyId") int keyId, @Field("iv") String iv, @Field("data") String data, @Field("appversion") String appVersion, @Field("appplatform") String appPlatform);

    /**
     * Unlike the other two endpoints, this one sends no appversion or appplatform form fields.
     */
    @FormUrlEncoded
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @POST("authentication/b/{build_id}/i/{key_id}")
    Observable<CryptoPayload> authenticate(@Path(encoded = true, value = "build_id") int buildId, @Path(encoded = true, value = "key_id") String keyPath, @Field("keyId") int keyId, @Field("iv") String iv, @Field("data") String data);
}
