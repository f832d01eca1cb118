/*
 * Adds a fixed set of headers to every outgoing OkHttp request: language and several ids from
 * FlightConfig, constant values, the trimmed app id, two values passed through
 * EncryptUtils.encrypt that are derived from the current five-minute time window, and the token
 * when one is set. setToken can replace the token after construction, and later requests use the
 * new value.
 */
package com.alnenor.flight.data.remote;

import android.text.TextUtils;

import com.alnenor.flight.config.FlightConfig;
import com.alnenor.flight.utils.EncryptUtils;

import java.io.IOException;

import app.strings.decoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private FlightConfig mConfig;
    private String token;
    private String appId;

    public HeaderInterceptor(FlightConfig config, String token, String appId) {
        this.mConfig = config;
        this.token = token;
        this.appId = appId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder();
        // addHeader appends, so a header already on the original request is kept next to the new
        // one, not replaced.
        requestBuilder.addHeader(decoder.decode(6174), mConfig.getLanguage().getValue());
        requestBuilder.addHeader(decoder.decode(6175), decoder.decode(6176));
        requestBuilder.addHeader(decoder.decode(6177), decoder.decode(6178));
        requestBuilder.addHeader(decoder.decode(6179), decoder.decode(6180));
        requestBuilder.addHeader(decoder.decode(6181), mConfig.getCaId() + "");
        requestBuilder.addHeader(decoder.decode(6182), mConfig.getTranId());
        requestBuilder.addHeader(decoder.decode(6183), mConfig.getSubId());
        requestBuilder.addHeader(decoder.decode(6184), mConfig.getChecksum());
        requestBuilder.addHeader(decoder.decode(6185), decoder.decode(6186));
        // appId must be non-null here, or trim throws a NullPointerException.
        requestBuilder.addHeader(decoder.decode(6187), appId.trim());

        // time() is called once here and again below, so the two values can land in different
        // windows if a 300-second boundary passes between the calls.
        String timeStr = time() + decoder.decode(6188);
        requestBuilder.addHeader(decoder.decode(6189), EncryptUtils.encrypt(timeStr));

        String temp = time() + decoder.decode(6190) + mConfig.getAppToken();
        requestBuilder.addHeader(decoder.decode(6191), EncryptUtils.encrypt(temp));
        // A null or empty token means this header is left off entirely.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader(decoder.decode(6192), token);
        }

        return chain.proceed(requestBuilder.build());
    }

    public void setToken(String token) {
        this.token = token;
    }

    // Current time in seconds, rounded down to a 5-minute window.
    public String time() {
        // Example: 1000 seconds gives 1000 - 1000 % 300 = 900, so every request from 900 to 1199
        // uses the same value.
        long current_time = System.currentTimeMillis() / 1000;
        return String.valueOf(current_time - current_time % 300);
    }

}
