/*
 * Declares Retrofit endpoints that each POST a form-encoded body to a path built from a build id
 * and a key id, and emit the reply as an RxJava Observable of EncryptedPayload. Every method takes
 * the same six arguments in the same order: the two path values, then the keyId, iv, data and
 * compression form fields. Each method's @Headers annotation sets its timeout values as
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT request headers.
 */
package com.jaldenia.lib.engine;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Package-private, so only code in this package can ask Retrofit for an implementation; Retrofit
 * builds each request from the annotations alone.
 */
interface ApiService {
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("authentication/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> authenticate(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    /**
     * As with every method here, Retrofit's RxJava adapter sends the POST only when the Observable
     * is subscribed, and sends it again for each new subscription.
     */
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("getBrowseConfig/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchBrowseConfig(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    /**
     * Uses 2000 for all three timeout headers, the smallest values in this interface and a tenth
     * of the 20000 connect value the other endpoints use.
     */
    @Headers({"CONNECT_TIMEOUT:2000", "READ_TIMEOUT:2000", "WRITE_TIMEOUT:2000"})
    @FormUrlEncoded
    @POST("getHniList/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchHniList(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("getPoolList/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchPoolList(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("getServers/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchServers(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("getStreamConfig/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchStreamConfig(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    /**
     * Read and write timeout headers are 20000 here and on fetchStreamsMpd, twice the 10000 used
     * by the remaining endpoints.
     */
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:20000", "WRITE_TIMEOUT:20000"})
    @FormUrlEncoded
    @POST("getStreams/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchStreams(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:20000", "WRITE_TIMEOUT:20000"})
    @FormUrlEncoded
    @POST("getStreamsMpd/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> fetchStreamsMpd(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("hello/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> sayHello(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @FormUrlEncoded
    @POST("netInfo/b/{build_id}/i/{key_id}")
    Observable<EncryptedPayload> sendNetInfo(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    /**
     * The annotations come in a different order than in the methods above, but Retrofit reads them
     * regardless of order, so the request shape is unchanged.
     */
    @FormUrlEncoded
    @POST("reportError/b/{build_id}/i/{key_id}")
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    Observable<EncryptedPayload> reportError(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);

    @FormUrlEncoded
    @POST("saveResult/b/{build_id}/i/{key_id}")
    @Headers({"CONNECT_TIMEOUT:20000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    Observable<EncryptedPayload> saveResult(@Path(encoded = true, value = "build_id") int i, @Path(encoded = true, value = "key_id") String str, @Field("keyId") int i2, @Field("iv") String str2, @Field("data") String str3, @Field("compression") String str4);
}
