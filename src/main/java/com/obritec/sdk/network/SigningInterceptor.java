/*
 * Interceptor on every client ApiClient builds; it adds cache headers and, for GET requests,
 * signed query parameters. Each request gets a Cache-Control header chosen by connectivity. GET
 * URLs also gain version and merchant_code parameters and a secure_hash computed over all
 * parameter values. Unless debug is enabled, I/O errors are replaced by a generic localized
 * message.
 */
package com.obritec.sdk.network;

import android.content.Context;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;

import java.io.IOException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class SigningInterceptor implements Interceptor {
    private Context context;

    public SigningInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Sorts the parameter names, joins their values without separators and signs the result with
     * the merchant secure key, returning null if signing fails. For ?b=2&a=1 the signed text is
     * "12"; a repeated name contributes only its first value.
     */
    private String computeSignature(HttpUrl url) {
        StringBuilder stringBuilder = new StringBuilder();

        ArrayList<String> params = new ArrayList<String>(url.queryParameterNames());
        Collections.sort(params);
        for (String param : params) {
            stringBuilder.append(url.queryParameter(param));
        }
        String signature = null;

        try {
            signature = Utils2.signHmac(stringBuilder.toString(), BplusSdk.getMerchantSecureKey());
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        return signature;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder()
                .headers(originalRequest.headers());

        // Online, responses up to 60 seconds old are allowed. Offline, the request asks only for
        // cached data, with a stale allowance of one year.
        if (Utils2.isNetworkAvailable(context)) {
            int maxAge = 60; // read from cache for 1 minute
            String cacheControl = "public, max-age=" + maxAge;
            builder.addHeader("Cache-Control", cacheControl).build();

        } else {
            int maxStale = 60 * 60 * 24 * 365; // tolerate 1-year stale
            String cacheControl = "public, only-if-cached, max-stale=" + maxStale;
            builder.addHeader("Cache-Control", cacheControl);
        }

        // Every ApiService call uses POST, and those bodies are signed by ApiConverterFactory;
        // this branch only affects GET requests.
        if (originalRequest.method()
                .equals("GET")) {
            HttpUrl urlWithVersionParam = originalRequest.url()
                    .newBuilder()
                    .addQueryParameter("version", "1.0")
                    .addQueryParameter("merchant_code", BplusSdk.getMerchantCode())
                    .build();

            String signature = computeSignature(urlWithVersionParam);
            // If signing failed, the URL is sent without secure_hash.
            HttpUrl finalUrl = (signature != null) ?
                    urlWithVersionParam.newBuilder()
                            .addQueryParameter("secure_hash", signature)
                            .build() : urlWithVersionParam;

            builder.url(finalUrl);
        }

        Request request = builder.build();

        // Debug builds rethrow the original error; otherwise callers see only the generic message.
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            if (AppConstants2.enabled) throw e;
            else throw new IOException(context.getString(R.string.bp_loading_failed_try_again_later));
        }
    }
}
