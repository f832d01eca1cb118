/*
 * Builds a Retrofit client against one randomly picked configured base URL and uses it to register
 * a device and to push its notification token. Each call fills a request body from the shared
 * config and signs the SIP username with an HMAC keyed by the configured hashing key. It then
 * enqueues the request asynchronously. Registration reports back through OnRegisterDeviceListener,
 * and the token update reports nothing.
 */
package com.minedor.api;

import android.content.Context;

import com.minedor.MineDor;
import com.minedor.model.GetDeviceModel;
import com.minedor.util.SecurityUtils;

import java.security.SignatureException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import strings.decoder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.linphone.mediastream.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceHelper {

    /**
     * Stays null if setup throws, so a later registerDevice call lands in its generic catch and
     * reports -1.
     */
    private IRequestAccountAPIService apiService;

    public ServiceHelper(Context context) {
        initApiService(context);
    }

    private void initApiService(Context context) {
        try {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs only request and response lines with sizes, not headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS);
            builder.addInterceptor(interceptor);

            // Pick one of the configured base URLs at random
            String[] baseUrls = MineDor.instance.getConfig().baseUrl;
            // nextInt(length) gives an index from 0 to length-1, so with three URLs each is picked
            // about one time in three. The choice is made once per instance, so every call from it
            // goes to the same host. An empty array makes nextInt throw, which the catch below
            // swallows.
            String baseUrl = baseUrls[new Random().nextInt(baseUrls.length)];

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();

            apiService = retrofit.create(IRequestAccountAPIService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener gets the HTTP status for non-200 replies, 0 for transport failures or a reply
     * without servers, and -1 when signing or sending fails locally.
     */
    public void registerDevice(String sipUsername, OnRegisterDeviceListener listener) {
        DeviceRequestData data = new DeviceRequestData();
        data.sipUsername = sipUsername;
        data.userId = MineDor.instance.getConfig().userId;
        data.realm = MineDor.instance.getConfig().sipDomain;
        data.clientCustomData = MineDor.instance.getConfig().clientCustomData;
        DeviceRequestParams deviceRequestParams = new DeviceRequestParams();
        deviceRequestParams.data = data;
        // Only registration appends this suffix; the token update sends the configured name
        // unchanged.
        deviceRequestParams.requestedBy = MineDor.instance.getConfig().requestedBy + decoder.decode(2416);
        try {
            // The HMAC covers the SIP username alone, so the same username and key always give the
            // same hashing value.
            deviceRequestParams.hashing = SecurityUtils.hmac(data.sipUsername, MineDor.instance.getConfig().hashingKey);
            apiService.getDeviceIdPost(deviceRequestParams).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    // Retrofit calls onResponse for any HTTP status, so error codes must be
                    // filtered here before the body is read.
                    if (response.code() == 401) {
                        listener.onFailed(401, response.message());
                        return;
                    }
                    GetDeviceModel body = response.body();
                    int code = response.code();
                    if (code != 200) {
                        listener.onFailed(code, response.message());
                        return;
                    }
                    // A 200 still fails with code 0 unless data is present and sbcs has at least
                    // one entry, for example a 200 whose sbcs array is empty.
                    if (body == null || body.data == null || body.sbcs == null || body.sbcs.length <= 0) {
                        listener.onFailed(0, "DeviceInfoReceived: null or has no sbcs");
                    } else {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    t.getLocalizedMessage();
                    // Code 0 separates network or parsing failures from real HTTP statuses.
                    listener.onFailed(0, t.getLocalizedMessage());
                }
            });
        } catch (SignatureException e) {
            e.printStackTrace();
            Log.e(e);
            listener.onFailed(-1, e.getLocalizedMessage());
        } catch (Exception e) {
            listener.onFailed(-1, e.getLocalizedMessage());
        }
    }

    /**
     * Sends a single token for the given username and realm as a fire-and-forget call, with no
     * result passed back to the caller.
     */
    public void updateDeviceToken(String sipUsername, String token) {
        UpdateTokenData data = new UpdateTokenData();
        data.sipUsername = sipUsername;
        data.realm = MineDor.instance.getConfig().sipDomain;
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.token = token;
        deviceToken.os = decoder.decode(2417);
        data.tokens.add(deviceToken);
        UpdateTokenRequest request = new UpdateTokenRequest();
        request.data = data;
        request.requestedBy = MineDor.instance.getConfig().requestedBy;
        try {
            // Signed the same way as registration, over the SIP username.
            request.hashing = SecurityUtils.hmac(sipUsername, MineDor.instance.getConfig().hashingKey);
            apiService.updateDeviceToken(request).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    GetDeviceModel body = response.body();
                    int code = response.code();
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(e);
        }
    }

    /**
     * statusCode is an HTTP status, 0 or -1, as set in registerDevice.
     */
    public interface OnRegisterDeviceListener {
        void onSuccess();

        void onFailed(int statusCode, String message);
    }
}
