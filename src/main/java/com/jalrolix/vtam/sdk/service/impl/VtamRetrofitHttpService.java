/*
 * Sends event logs to a configured URL through a Retrofit proxy that is built once and shared
 * through UtilsNet.vtamApi. getInstance creates the singleton, configure stores the application
 * and configuration and builds the proxy, and sendEventLog posts a request asynchronously. Every
 * path that does not end in a successful response with a body reports through callback.onSent; a
 * successful response with a body does not call it.
 */
package com.jalrolix.vtam.sdk.service.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrolix.vtam.sdk.callback.SendEventLogCallback;
import com.jalrolix.vtam.sdk.dto.EventLogRequest;
import com.jalrolix.vtam.sdk.dto.EventLogResponse;
import com.jalrolix.vtam.sdk.model.ConfigurationV2;
import com.jalrolix.vtam.sdk.network.UtilsNet;
import com.jalrolix.vtam.sdk.network.VtamAPI;
import com.jalrolix.vtam.sdk.service.HttpService;
import com.sellania.myviettel.app.ApplicationController;

import java.util.concurrent.TimeUnit;

import strings.decoder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VtamRetrofitHttpService implements HttpService {
    public static VtamRetrofitHttpService instance;
    public ApplicationController application;
    public ConfigurationV2 config;
    public VtamAPI api;

    /**
     * Synchronized on the class, so two first callers cannot create two instances; configure and
     * sendEventLog do not take this lock.
     */
    public static synchronized VtamRetrofitHttpService getInstance() {
        if (instance == null) {
            instance = new VtamRetrofitHttpService();
        }
        return instance;
    }

    /**
     * Writes to the static singleton rather than to this, so calling it on any reference updates
     * the shared instance; it does nothing until getInstance has run once.
     */
    public final void configure(ApplicationController application, ConfigurationV2 config) {
        if (instance == null) return;
        VtamRetrofitHttpService instance = VtamRetrofitHttpService.instance;
        instance.application = application;
        instance.config = config;
        // The unlocked check skips the lock once the proxy exists, and the second check under the
        // UtilsNet lock stops two threads from building it twice; volatile vtamApi makes the
        // published proxy fully visible.
        if (UtilsNet.vtamApi == null) {
            synchronized (UtilsNet.class) {
                if (UtilsNet.vtamApi == null) {
                    // Lenient parsing plus the adapters lets boxed Integer, Long and Double fields
                    // accept quoted numbers and become null when unparsable; primitive fields keep
                    // Gson's defaults.
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .registerTypeAdapter(Long.class, new UtilsNet.LongTypeAdapter())
                            .registerTypeAdapter(Integer.class, new UtilsNet.IntegerTypeAdapter())
                            .registerTypeAdapter(Double.class, new UtilsNet.DoubleTypeAdapter())
                            .create();
                    // Retrofit requires this to be a valid http or https URL whose path ends in
                    // "/", or baseUrl throws IllegalArgumentException.
                    String baseUrl = decoder.decode(6589);

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson));
                    // Ten-second connect and read timeouts; when one expires, the call ends in
                    // onFailure below.
                    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                            .readTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS);

                    retrofitBuilder.client(okHttpClientBuilder.build());

                    UtilsNet.vtamApi = retrofitBuilder.build().create(VtamAPI.class);
                }
            }
        }
        // Every configured instance shares one proxy, so later configure calls change application
        // and config but not the proxy.
        instance.api = UtilsNet.vtamApi;
    }

    /**
     * Needs config to be set; with no config, no proxy or an empty URL, it reports onSent at once
     * without any network access.
     */
    public final void sendEventLog(EventLogRequest request, SendEventLogCallback callback) {
        if (config == null) {
            callback.onSent();
            return;
        }
        if (api == null) {
            // Retries setup with the stored fields; this only works when the singleton exists,
            // since configure writes to it.
            configure(application, config);

            if (api == null) {
                callback.onSent();
                return;
            }
        }

        // config.url is passed through @Url, so it replaces the base URL for this request.
        String httpUrl = config.url;
        if (httpUrl == null || httpUrl.isEmpty()) {
            callback.onSent();
            return;
        }

        Call<EventLogResponse> call = api.sendEventLog(httpUrl, request);
        // enqueue runs the request on OkHttp's dispatcher threads, and on Android Retrofit
        // delivers these callbacks on the main thread.
        call.enqueue(new Callback<EventLogResponse>() {
            @Override
            public final void onResponse(Call<EventLogResponse> call, Response<EventLogResponse> response) {
                boolean isSuccess = response.isSuccessful();
                // A status outside 200-299 or an empty body counts as done; for example, a 500
                // reply calls onSent.
                if (!isSuccess || !(response.body() != null)) {
                    response.code();
                    callback.onSent();
                } else {
                    EventLogResponse finalResponse = response.body();
                }
            }

            @Override
            public final void onFailure(Call<EventLogResponse> call, Throwable t) {
                // Reached on connection errors, timeouts and body conversion failures; the
                // callback fires whatever the message is.
                if (t.getMessage() != null) {
                    t.getMessage();
                }
                callback.onSent();
            }
        });
    }

    /**
     * Compares application, config and api with null-safe equality, matching the fields used by
     * hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VtamRetrofitHttpService)) {
            return false;
        } else {
            VtamRetrofitHttpService other = (VtamRetrofitHttpService) o;
            if (this.application == null) {
                if (other.application != null) {
                    return false;
                }
            } else if (!this.application.equals(other.application)) {
                return false;
            }

            if (this.config == null) {
                if (other.config != null) {
                    return false;
                }
            } else if (!this.config.equals(other.config)) {
                return false;
            }

            if (this.api == null) {
                if (other.api != null) {
                    return false;
                }
            } else if (!this.api.equals(other.api)) {
                return false;
            }

            return true;
        }
    }


    @Override
    public final int hashCode() {
        // Same 59 and 43 scheme as VtamDatabaseService, so equal instances hash equally.
        int prime = 59;
        int result = 1;
        result = result * prime + (this.application == null ? 43 : this.application.hashCode());
        result = result * prime + (this.config == null ? 43 : this.config.hashCode());
        result = result * prime + (this.api == null ? 43 : this.api.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        // The fixed text pieces come from the decoder table and wrap the three field values.
        String prefix = decoder.decode(6590);
        String result = prefix + this.application + decoder.decode(6591) + this.config + decoder.decode(6592) + this.api + decoder.decode(6593);
        return result;
    }
}
