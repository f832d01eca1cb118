/*
 * Builds one Retrofit client against a randomly chosen configured base URL and uses it for two
 * signed, asynchronous calls: device registration and push-token update. Both read the global
 * config, sign the phone number with the configured hashing key through SecurityUtils.hmac, and
 * enqueue the request so the result arrives on a callback. registerDevice reports exactly one
 * outcome to an OnRegisterDeviceListener, while updateDeviceToken reports nothing to its caller.
 */
package com.prisator.api;

import android.content.Context;

import com.prisator.PrisaTor;
import com.prisator.model.GetDeviceModel;
import com.minedor.util.SecurityUtils;

import java.security.SignatureException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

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
     * Set once from the constructor; stays null if setup threw, because the exception is only
     * printed.
     */
    private IRequestAccountAPIService apiService;

    public ServiceHelper(Context context) {
        initApiService(context);
    }

    /**
     * Any exception here, such as nextInt throwing for an empty baseUrl array, is printed and
     * leaves apiService null.
     */
    private void initApiService(Context context) {
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BASIC level logs only the request line and the response status, never headers or bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Only the connect timeout is set, to 10 seconds; read and write timeouts keep
            // OkHttp's defaults.
            OkHttpClient.Builder httpBuilder = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(10, TimeUnit.SECONDS);
            httpBuilder.addInterceptor(loggingInterceptor);

            String[] baseUrls = PrisaTor.instance.getConfig().baseUrl;
            Random random = new Random();
            // nextInt(n) returns an index in [0, n), so with three URLs it yields 0, 1 or 2; the
            // host is then fixed for this helper's lifetime.
            String baseUrl = baseUrls[random.nextInt(baseUrls.length)];
            // Retrofit rejects a base URL that does not end in '/', and that exception lands in
            // the catch below.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpBuilder.build())
                    .build().create(IRequestAccountAPIService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnRegisterDeviceListener {
        void onFailed(int statusCode, String message);

        void onSuccess();
    }

    /**
     * Sends the phone number, configured user id and SIP domain to the devices endpoint; onSuccess
     * fires only for HTTP 200 with a body holding data and at least one sbc, every other path
     * calls onFailed once.
     */
    public void registerDevice(String userTel, OnRegisterDeviceListener listener) {
        DeviceRequestData data = new DeviceRequestData();
        data.sipUsername = userTel;
        data.userId = PrisaTor.instance.getConfig().userId;
        data.realm = PrisaTor.instance.getConfig().sipDomain;

        DeviceRequestParams params = new DeviceRequestParams();
        params.data = data;
        // The config value already carries the suffix LiveConfig appended, so requestedBy "app" is
        // sent as "app v2.1.1-android-sdk-v2.5.2".
        params.requestedBy =
                PrisaTor.instance.getConfig().requestedBy + "-android-sdk-v2.5.2";
        try {
            // Only sipUsername is signed; realm and user id travel unsigned. A SignatureException
            // from signing stops the method before any request is enqueued.
            String signedData = SecurityUtils.hmac(data.sipUsername, PrisaTor.instance.getConfig().hashingKey);
            params.hashing = signedData;

            apiService.getDeviceIdPost(params).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    // 401 is reported with the HTTP reason phrase before the body is looked at.
                    if (response.code() == 401) {
                        listener.onFailed(401, response.message());
                        return;
                    }
                    GetDeviceModel model = response.body();
                    // Any other non-200 code fails with that code, including other 2xx codes such
                    // as 201 or 204.
                    if (response.code() != 200) {
                        listener.onFailed(response.code(), response.message());
                        return;
                    }

                    // A 200 with an empty or incomplete body fails with status 0, the same code
                    // onFailure uses, so the code alone does not tell a bad body from a network
                    // error.
                    if (model == null || model.data == null || model.sbcs == null || model.sbcs.length <= 0) {
                        listener.onFailed(0, "DeviceInfoReceived: null or has no sbcs");
                        return;
                    }

                    listener.onSuccess();
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    t.getLocalizedMessage();
                    // Network errors and body conversion failures arrive here and are reported as
                    // status 0.
                    listener.onFailed(0, t.getLocalizedMessage());
                }
            });

        } catch (SignatureException e) {
            // Signing failures are logged and reported as -1, marking errors thrown before the
            // request was enqueued.
            e.printStackTrace();
            Log.e(e);
            listener.onFailed(-1, e.getLocalizedMessage());
        } catch (Exception e) {
            // Also catches a NullPointerException when apiService was never built, reporting -1
            // without logging.
            listener.onFailed(-1, e.getLocalizedMessage());
        }
    }

    /**
     * Builds a token update for the phone number, signs it the same way as registerDevice and
     * enqueues it; failures are only printed or logged, never returned.
     */
    public void updateDeviceToken(String userTel, String deviceToken) {
        UpdateTokenData data = new UpdateTokenData();
        data.sipUsername = userTel;
        data.realm = PrisaTor.instance.getConfig().sipDomain;
        DeviceToken token = new DeviceToken();
        token.token = deviceToken;
        token.os = "android";
        // The token and os are sent twice: as the single entry of the tokens list and in the flat
        // token and os fields.
        data.tokens.add(token);
        data.token = deviceToken;
        data.os = "android";

        UpdateTokenRequest request = new UpdateTokenRequest();
        request.data = data;
        // Unlike registerDevice, requestedBy is sent without the SDK suffix.
        request.requestedBy = PrisaTor.instance.getConfig().requestedBy;

        try {
            String signedData = SecurityUtils.hmac(userTel, PrisaTor.instance.getConfig().hashingKey);
            request.hashing = signedData;
            apiService.updateDeviceToken(request).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    GetDeviceModel model = response.body();
                    response.code();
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

}
