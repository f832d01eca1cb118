/*
 * Retrofit callback for a HomeBox request that sorts each reply by the error code in its body and
 * hands it to overridable hooks. A body code of "200" goes to onResponse(HomeBox) and onRequest,
 * and "401" goes to onRequireLogin. "412" starts a token refresh through the no-token service that
 * ends in onRefreshTokenSuccess or onRefreshTokenFail, and "451" runs kick-out handling. Any other
 * code, a failed HTTP reply or a transport error goes to onError. Subclasses must implement
 * onError and onResponse(HomeBox), while the remaining hooks have defaults;
 * lastTimeRefreshTokenSuccess and count are instance state shared by every refresh started from
 * this callback.
 */
package com.jalrolix.sdktv360.network.callback;

import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.dto.AuthenData;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.network.dto.RefreshTokenBody;
import com.jalrolix.sdktv360.network.dto.ResponseDTO;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.AppSettingsLoader;
import sdk.DeviceInfo2;

public abstract class HomeCallback implements Callback<HomeBox> {
    /**
     * Code passed to onError for transport failures, null bodies and exceptions raised while
     * dispatching; onResponse also starts its errorCode at this same "999".
     */
    public static final String NETWORK_ERROR = "999";
    /**
     * Epoch milliseconds of the last successful refresh, reloaded from the
     * "last_time_refresh_token_success" preference at the start of every onResponse, or 0 when no
     * preferences are available.
     */
    public long lastTimeRefreshTokenSuccess = 0;
    /**
     * Retries already spent by refreshToken; with the check count < 1 a failed refresh is repeated
     * once, and since this field is only ever incremented, at most one retry happens across all
     * refreshes on this instance.
     */
    int count = 0;
    int timeRefreshDebug = 3000;
    /**
     * Window in which a recent refresh counts as still valid: 60 × 1000 = 60,000 ms. Example: a
     * success stored 45,000 ms ago skips the network call and reports onRefreshTokenSuccess
     * directly.
     */
    int timeRefreshProduct = 60 * 1000;
    /**
     * Exchanges the refresh token plus this device's id for a new access token, stored through
     * Tv360Sdk.setAccessToken. A non-2xx reply, a missing body or error code, a code other than
     * "200", or a transport error retries once. After that it falls back to onRefreshTokenSuccess
     * if the stored refresh time is inside the window, else calls onRefreshTokenFail(""). Example:
     * two failures with lastTimeRefreshTokenSuccess = 0 end in onRefreshTokenFail.
     */
    private void refreshToken(String refreshToken) {
        // a token refreshed within the last interval is still treated as valid
        if (System.currentTimeMillis() - lastTimeRefreshTokenSuccess < timeRefreshProduct) {
            onRefreshTokenSuccess();
            return;
        }
        Call<ResponseDTO<AuthenData>> call = ServiceBuilder.getsServiceNoToken().refreshToken(new RefreshTokenBody(refreshToken, DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getActivity())));
        call.enqueue(new Callback<ResponseDTO<AuthenData>>() {
            @Override
            public void onResponse(Call<ResponseDTO<AuthenData>> call, Response<ResponseDTO<AuthenData>> response) {
                // The outer check makes sure getErrorCode() is non-null before equalsIgnoreCase is
                // called on it in the inner check.
                if (response != null && response.isSuccessful() && response.body() != null && response.body().getErrorCode() != null) {
                    if (response.isSuccessful() && response.body() != null && response.body().getErrorCode().equalsIgnoreCase(ResponseCode.SUCCESS)) {
                        AuthenData authenData = response.body().getResult();
                        Tv360Sdk.getmInstance().setAccessToken(authenData.getAccessToken());
                        onRefreshTokenSuccess();
                    } else {
                        if (count < 1) {
                            count++;
                            refreshToken(refreshToken);
                        } else if (System.currentTimeMillis() - lastTimeRefreshTokenSuccess < timeRefreshProduct) {
                            onRefreshTokenSuccess();
                        } else {
                            onRefreshTokenFail("");
                        }
                    }
                } else {
                    if (count < 1) {
                        count++;
                        refreshToken(refreshToken);
                    } else if (System.currentTimeMillis() - lastTimeRefreshTokenSuccess < timeRefreshProduct) {
                        onRefreshTokenSuccess();
                    } else {
                        onRefreshTokenFail("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO<AuthenData>> call, Throwable t) {
                if (count < 1) {
                    count++;
                    refreshToken(refreshToken);
                } else if (System.currentTimeMillis() - lastTimeRefreshTokenSuccess < timeRefreshProduct) {
                    onRefreshTokenSuccess();
                } else {
                    onRefreshTokenFail("");
                }
            }
        });
    }

    @Override
    public void onResponse(Call<HomeBox> call, Response<HomeBox> response) {
        // Preferences can be null, in which case the stored refresh time falls back to 0.
        SharedPreferences preferences = AppSettingsLoader.getPreferences(Tv360Sdk.getmInstance().getContext());
        lastTimeRefreshTokenSuccess = preferences != null ? preferences.getLong("last_time_refresh_token_success", 0) : 0;
        // Stays "999" with an empty message when the HTTP status is not successful or the body is
        // null, and that pair is what onError receives then.
        String errorCode = "999";
        String mess = "";
        HomeBox body = null;
        if (response.isSuccessful()) {
            body = response.body();
            if (body != null) {
                errorCode = body.getErrorCode();
                mess = body.getMessage();
            }
        }
        // The label lets the "451" branch leave the whole try statement, ending dispatch, rather
        // than only the switch.
        Scope_1:
        try {
            if (body == null) {
                onError(errorCode, mess);
            } else if (ResponseCode.SUCCESS.equals(errorCode)) {
                onResponse(body);
                if (call.request() != null) {
                    // On the normal path onRequest is reported only here, with error set to false.
                    onRequest(call.request().toString(), response.code() + "", body.getErrorCode(), mess, false);
                }
            } else {
                switch (body.getErrorCode()) {
                    case ResponseCode.UNAUTHORIZED:
                        onRequireLogin(body.getMessage());
                        break;
                    case ResponseCode.REFRESH_TOKEN:
                        refreshToken(Tv360Sdk.getmInstance().getRefreshToken());
                        break;
                    // Kick-out is ignored for requests whose URL contains "get-setting"; otherwise
                    // the current Tv360Fragment handles it if one exists, else the SDK's kick-out
                    // handler is called.
                    case "451":
                        if(call.request().toString().contains("get-setting")){
                            break Scope_1;
                        }
                        if (Tv360Fragment.getInstance() != null) {
                            Tv360Fragment.getInstance().doOnKickOut();
                            break Scope_1;
                        }
                        if (Tv360Sdk.getmInstance() == null)
                            break Scope_1;
                        try {
                            Tv360Sdk.getmInstance().getHandleKickout().call();
                        } catch (Exception e) {
                            // The wrapping RuntimeException is not among the types caught below,
                            // so it propagates out of onResponse.
                            throw new RuntimeException(e);
                        }
                        break;
                    default:
                        onError(errorCode, mess);
                }
            }
        } catch (IllegalStateException | JsonSyntaxException | NullPointerException e) {
            e.toString();
            try {
                onError(NETWORK_ERROR, mess);
                if (call != null && call.request() != null) {
                    onRequest(call.request().toString(), response.code() + "", body == null ? NETWORK_ERROR : body.getErrorCode(), mess, true);
                }
            } catch (IllegalStateException | NullPointerException | JsonSyntaxException e1) {
                onError(NETWORK_ERROR, mess);
                e.toString();
            }
        }
    }

    public abstract void onError(String code, String message);

    public abstract void onResponse(HomeBox response);

    @Override
    public void onFailure(Call<HomeBox> call, Throwable t) {
        t.toString();
        try {
            onError(NETWORK_ERROR, t.getMessage());
            if (call.request() != null) {
                onRequest(call.request().toString(), null, null, null, true);
            }
        } catch (IllegalStateException | NullPointerException | JsonSyntaxException e) {
            onError(NETWORK_ERROR, e.getMessage());
            e.toString();
        }
    }

    public boolean isExecuteAfterRefreshToken() {
        return true;
    }

    /**
     * Default no-op hook receiving the request description, HTTP status, body error code, message
     * and whether the call ended as an error.
     */
    public void onRequest(String url, String responseCode, String errorCode, String message, boolean error) {

    }

    public void onRequireLogin(String message) {
    }

    public void onRefreshTokenSuccess() {
    }

    /**
     * Default reaction to a failed refresh: invokes the SDK's login handler and ignores any
     * exception it throws; the token argument is not read here.
     */
    public void onRefreshTokenFail(String token) {
        try {Tv360Sdk.getmInstance().getHandleLogin().call();} catch (Exception e) {}
    }

    /**
     * Codes compared against the body's error code; SUCCESS, REFRESH_TOKEN and UNAUTHORIZED are
     * compile-time constants, which the switch in onResponse needs for its case labels.
     */
    public interface ResponseCode {
        String SUCCESS = "200";
        String REFRESH_TOKEN = "412";
        String UNAUTHORIZED = "401";//authen lỗi, chưa đăng nhập
        String FAIL = null;
        String OTP_INVALID = null;
        String CAPTCHA_REQUIRE = "800";
        String CAPTCHA_INVALID = "808";

        String ON_KICKED_OUT = null;
        /**
         * Field initializer that makes initialize() run when the interface is initialized, after
         * the fields declared above it have been assigned.
         */
        boolean initialized = initialize();

        static boolean initialize() {
            decoder.loadStrings(ResponseCode.class, 32637, 32639);
            return true;
        }
    }
}
