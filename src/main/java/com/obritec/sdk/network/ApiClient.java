/*
 * Builds the shared Retrofit service and turns its raw responses into data or exceptions. BplusSdk
 * calls initService before each flow or account check, and it replaces the static service each
 * time. The new client accepts a host only if one of two stored lookup values contains it and the
 * platform verifier also passes, signs traffic through SigningInterceptor, allows 45 seconds per
 * phase and encodes bodies through ApiConverterFactory. unwrapBody is then applied to a completed
 * Response to return its payload or throw ApiException2.
 */
package com.obritec.sdk.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obritec.sdk.R;
import com.obritec.sdk.model.server.res.Rep;
import com.obritec.sdk.util.Utils2;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.strings.ngun;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiClient {
    /**
     * Null until initService runs; getService returns it as it is.
     */
    private static ApiService service;

    public static ApiService getService() {
        return service;
    }

    @NonNull
    public static <T> T unwrapBody(Context context, boolean isCustomOkCode, Response<Rep<T>> resp) {
        final Rep<T> body = resp.body();
        if (resp.isSuccessful() && body != null && body.response != null && body.data != null) {
            if (body.response.status != 200) {
                throw new ApiException2(body.response.status, body.response.message);
            } else {
                if (isCustomOkCode)
                    return body.data;

                String respCode = body.response.code;
                if (respCode == null || "00".equals(respCode)) {
                    return body.data;
                }
                throw new ApiException2(body.response.status, body.response.message);
            }

        }

        // On failure, a parsed header supplies the status and message. Otherwise the code is -1,
        // with a no-connection message when offline or a generic retry message when online.
        if (body != null && body.response != null)
            throw new ApiException2(body.response.status, body.response.message);
        else if (!Utils2.isNetworkAvailable(context)) {
            throw new ApiException2(-1, context.getString(R.string.bp_no_internet_connection));
        } else
            throw new ApiException2(-1, context.getString(R.string.bp_loading_failed_try_again_later));
    }

    public static void initService(Context context, boolean test) {
        try {
            final SigningInterceptor signingInterceptor = new SigningInterceptor(
                    context);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Both checks must pass: the host is listed and the standard verifier
                            // accepts the session for it.
                            return (ngun.fwxn(3161).contains(hostname)
                                    || ngun.fwxn(3162).contains(hostname))
                                    && HttpsURLConnection.getDefaultHostnameVerifier()
                                    .verify(hostname, session);
                        }
                    })
                    .addInterceptor(signingInterceptor)
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(45, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            final String baseUrl;
            // The test flag picks the plain-HTTP test base URL; otherwise the HTTPS production one
            // is used.
            if (test) {
                baseUrl = "http://203.0.113.34:8085/SDKPayment/webresources/"; //test server
            } else {
                baseUrl = "https://pay.payments.example/PaymentAPI/webresources/";
            }

            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(ApiConverterFactory.create(Utils2.getGson()))
                    .build().create(ApiService.class);

        } catch (Exception e) {
            // Any build failure is logged and rethrown as an unchecked exception with a fixed
            // message.
            e.printStackTrace();
            throw new RuntimeException("Initialization failed");
        }
    }
}
