/*
 * Turns Retrofit responses wrapped in ResponseDTO into typed callbacks. onResponse unwraps the
 * body, treats server code "200" as success and hands the result to the abstract onResponse(T),
 * and sends other server codes through a switch to overridable hooks, most of which are empty by
 * default. HTTP errors, missing bodies and parse failures end in onError with NETWORK_ERROR
 * ("999") and a fixed message. Server code 412 starts an asynchronous token refresh that retries
 * once through the shared count field and skips the network while a success time stamp is under a
 * minute old. Subclasses must implement onError and onResponse(T).
 */
package com.jalrolix.sdktv360.network.callback;

import com.google.gson.JsonSyntaxException;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.dto.AuthenData;
import com.jalrolix.sdktv360.network.dto.RefreshTokenBody;
import com.jalrolix.sdktv360.network.dto.ResponseDTO;

import java.util.concurrent.Callable;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.DeviceInfo2;

public abstract class BaseCallback<T> implements Callback<ResponseDTO<T>> {

    public static final String NETWORK_ERROR = "999";
    public boolean isNeedProcess = true;
    /**
     * Checked against timeRefreshProduct before any refresh. At its starting value of 0, the
     * difference equals the whole current epoch time, far above 60 000 ms, so the first refresh
     * goes to the network unless a caller sets this field.
     */
    public long lastTimeRefreshTokenSuccess = 0;
    /**
     * When this is non-zero, a refresh that has used up its retry returns without
     * onRefreshTokenFail, so the SDK login handler is not invoked.
     */
    public int bypassLogin = 0;

    /**
     * Retry counter shared by every refresh started from this callback instance. A failed refresh
     * is resent only while it is 0, and it is incremented before the resend.
     */
    int count  = 0;

    int timeRefreshDebug = 3000;
    /**
     * 60 * 1000 = 60 000 ms, the window in which an earlier refresh success is treated as still
     * valid.
     */
    int timeRefreshProduct = 60 * 1000;

    /**
     * String codes compared with ResponseDTO.getErrorCode(), plus the names "errorCode", "data"
     * and "message". The constants declared null get their values through initConstants when the
     * interface is initialized.
     */
    public interface ResponseCode {

        String ERROR_CODE = "errorCode";
String UNAUTHORIZED = "401";
        String LIMITED_DEVICE = "403";
        String LIMITED_REG_DEVICE = null;
        String MULTI_ACCOUNT = "207";
        String ACCOUNT_PENDING = "208";
        String FAIL = "201";
        String TTL = null;
        String LOGIN_LIMITED_DEVICE = "422";
        String REFRESH_TOKEN = "412";
        String REFRESH_TOKEN_EXPIRE = "417";

        String CAPTCHA_INVALID = "808";
        String OTP_INVALID = "233";
        String CODE_MAPPED_ACCOUNT = "202";
        String CONTENT_NOT_FOUND = "404";
        String SUCCESS = null;
        String REGISTER_REQUIRE = null;
        String DATA = "data";
        String MESSAGE = "message";

        String LIMITED_REG_DEVICE2 = "428";

        String ERROR_CODE_OVERLOAD = "4291";
        String ERROR_CODE_BLOCK = null;
        String MAPPING_ACCOUNT = "426";
        String ERROR_CODE_NOT_MAPPING = null;
        String ON_KICKED_OUT = "451";
        String ON_REQUEST_UNDEFINED = "444";
        String ERROR_CODE_500 = "500";

        String ERROR_WRONG_OTP = "205";
        String ERROR_OTP_EXCEED = null;
        String ERROR_CODE_554 = "554";

        // The null constants above are filled in by the string decoder during class initialization,
        // so this has to stay after them.
        boolean initialized = initConstants();

        /**
         * Runs once, from the initialized field's initializer. It returns true only so that it can
         * serve as that initializer.
         */
        static boolean initConstants() {
            decoder.decodeConstants(ResponseCode.class, 26776, 26782);
            return true;
        }
    }

    public interface ErrorCode {
        String REQUIRE_REGISTER_BY_SMS = "46";
    }

    @Override
    public void onResponse(Call<ResponseDTO<T>> call, Response<ResponseDTO<T>> response) {
        ResponseDTO<T> videoCmt = null;
        if (response.isSuccessful()) {
            videoCmt = response.body();
        }
        String errorCode;
        String message;
        if (response.isSuccessful() && videoCmt != null) {
            errorCode = videoCmt.getErrorCode();
            message = videoCmt.getMessage();
        } else {
            errorCode = NETWORK_ERROR;
            message = "";
        }
        // IllegalStateException, JsonSyntaxException and NullPointerException raised while
        // unwrapping or inside a hook become a "999" error. Any other exception is rethrown as a
        // RuntimeException.
        try {
            if (videoCmt != null && videoCmt.getErrorCode() != null) {
                // Order on success is result, then message, then request report. For example, HTTP
                // 200 with body code "200" calls onRequest(url, "200", "200", message, false).
                if ("200".equals(errorCode)) {
                    onResponse(videoCmt.getResult());
                    onMessage(message);
                    if (call.request() != null) {
                       onRequest(call.request().toString(), response.code() + "", videoCmt.getErrorCode(), message, false);
                    }
                } else {
                    switch (videoCmt.getErrorCode()) {
                        case ResponseCode.LIMITED_DEVICE:
                            onLimitedDevice(message);
                            break;
                        case ResponseCode.MULTI_ACCOUNT:
                            onMultiAccount(videoCmt.getResult(), message);
                            break;
                        // Code "406" gets the same captcha handling as CAPTCHA_INVALID ("808").
                        case "406":
                        case ResponseCode.CAPTCHA_INVALID:
                            getAndShowCaptcha(message);
                            break;
                        case "413":
                            onLimitedRegDevice(message, videoCmt.getResult());
                            break;
                        case ResponseCode.LIMITED_REG_DEVICE2:
                            onLimitedRegDevice(message, videoCmt.getResult());
                            break;
                        // Passes the SDK's login callable so that an override can start the login
                        // flow itself.
                        case ResponseCode.UNAUTHORIZED:
                            onRequireLogin(videoCmt.getMessage(), Tv360Sdk.getmInstance().getHandleLogin());
                            break;
                        case ResponseCode.ACCOUNT_PENDING:
                            onAccountPendding(videoCmt.getResult(), message);
                            break;
                        case ResponseCode.LOGIN_LIMITED_DEVICE:
                            onLoginLimitedDevice(message, videoCmt.getResult());
                            break;
                        case ResponseCode.REFRESH_TOKEN:
                            // The request URL picks the refresh mode. Watchlog and ads-tracking
                            // requests get blogWT false, which means no resend, and isSetLink
                            // true. Any other request keeps blogWT true and gets isSetLink true
                            // only for a get-link URL.
                            String refreshToken = Tv360Sdk.getmInstance().getRefreshToken();
                            boolean isSetLink;
                            boolean blogWT = true;
                            // Logging requests are not retried
                            if (call.request().toString().contains("public/v1/log/watchlog") || call.request().toString().contains("public/v1/tracking/ads")) {
                                isSetLink = true;
                                blogWT = false;
                            }else{
                                isSetLink = call.request().toString().contains("public/v1/composite/get-link");
                            }

                            refreshToken(refreshToken, blogWT, isSetLink);

                            break;
                        case ResponseCode.CODE_MAPPED_ACCOUNT:

                            onMappedAccount(message);
                            break;
                        case ResponseCode.MAPPING_ACCOUNT:

                            onMappingAccount(message);
                            break;
                        case "204":

                            onNotMappingAccount(message);
                            break;
                        case ResponseCode.ERROR_WRONG_OTP:

                            onWrongOtp(message);
                            break;

                        case "423":

                            onOtpExeed(message);
                            break;
                        case ResponseCode.ON_KICKED_OUT:
                            // A kick-out reported by a get-setting request is ignored. Otherwise
                            // the fragment's doOnKickOut runs when a fragment instance exists, and
                            // the SDK kick-out callable runs only when no fragment instance
                            // exists.
                            if(call.request().toString().contains("get-setting")){
                                return;
                            }

                            if (Tv360Fragment.getInstance() != null) {
                                Tv360Fragment.getInstance().doOnKickOut();
                            } else if (Tv360Sdk.getmInstance() != null) {
                                Tv360Sdk.getmInstance().getHandleKickout().call();
                            }
                            break;
                        case ResponseCode.ON_REQUEST_UNDEFINED:
                            onResquestUndefined(message);
                            break;
                        case ResponseCode.ERROR_CODE_554:
                            onError(videoCmt.getErrorCode(), message);
                            break;
                        // Both 554 and any unmatched code pass the server's own code and message
                        // to onError.
                        default:
                            onError(videoCmt.getErrorCode(), message);
                            break;
                    }
                }
            } else {

                // Reached when the status is not 2xx, the body is null or the body's error code is
                // null. Each case reports "999" with the fixed message.
                onError("999", getApiErrorMsg());
            }
        } catch (IllegalStateException | JsonSyntaxException | NullPointerException exception) {
            // The nested try guards against the same exceptions thrown by onError or onRequest
            // themselves. A second failure only repeats onError.
            try {
                onError("999", getApiErrorMsg());

                if (call.request() != null) {
                    onRequest(call.request().toString(), "" + response.code(), videoCmt == null ? "999" : videoCmt.getErrorCode(), message, true);
                }
            } catch (IllegalStateException | NullPointerException | JsonSyntaxException e) {
                onError("999", getApiErrorMsg());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Fixed user-facing text used for every generic "999" and "500" error in this class.
     */
    private String getApiErrorMsg() {
        return "Đã có lỗi xảy ra";
    }

    /**
     * The default ignores the message and reopens the fragment when an instance exists.
     */
    public void getAndShowCaptcha(String message) {
        if (Tv360Fragment.getInstance() != null) {
            Tv360Fragment.getInstance().openTv360();
        }
    }

    /**
     * Receives the request string, the HTTP status as text, the server code, the message and
     * whether the call ended in error. It does nothing by default.
     */
    public void onRequest(String url, String status, String errorCode, String message, boolean isError){

    }


    public void onAccountPendding(T result, String message) {
    }

    public void onLimitedRegDevice(String message, T result) {
    }

    /**
     * A success less than 60 s old short-circuits to onRefreshTokenSuccess without a network call.
     * For example, a success 30 000 ms ago skips the request, while 0 sends it. Otherwise the
     * stored refresh token and the device id are posted through the service that sends no token.
     */
    private void refreshToken(String refreshToken, boolean blogWt, boolean isSetLink) {
        if((System.currentTimeMillis() - lastTimeRefreshTokenSuccess) < timeRefreshProduct){
            onRefreshTokenSuccess();
            return;
        }
        ServiceBuilder.getsServiceNoToken().refreshToken(new RefreshTokenBody(refreshToken,
                DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getActivity()))).enqueue(new Callback<ResponseDTO<AuthenData>>() {
            @Override
            public void onResponse(Call<ResponseDTO<AuthenData>> call, Response<ResponseDTO<AuthenData>> response) {
                if (response != null && response.isSuccessful() && response.body() != null && response.body().getErrorCode() != null) {
                    // Code "200", matched case-insensitively, stores the new access token in the
                    // SDK before the success hook runs. Subclasses can therefore read the updated
                    // token there.
                    if (response.isSuccessful() && response.body() != null && response.body().getErrorCode().equalsIgnoreCase("200")) {
                        AuthenData authenData = response.body().getResult();
                        Tv360Sdk.getmInstance().setAccessToken(authenData.getAccessToken());
                        onRefreshTokenSuccess();
                    } else {
                        // This branch covers logging requests, which always have isSetLink true.
                        // Expiry ("417") or kick-out ("451") fails the refresh and re-requests
                        // stream detail when a fragment exists. Because && binds tighter than ||,
                        // the "451" test reads the body outside the earlier guards.
                        if (!blogWt) {
                                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode().equalsIgnoreCase(ResponseCode.REFRESH_TOKEN_EXPIRE) || response.body().getErrorCode().equalsIgnoreCase(ResponseCode.ON_KICKED_OUT)) {
                                    onRefreshTokenFail("");
                                    if (isSetLink == true && Tv360Fragment.getInstance() != null) {
                                        Tv360Fragment.getInstance().getDetailStream(true);
                                    }
                                } else {
                                    // For any other code from a logging request, success is
                                    // reported only when the last success is under 60 s old.
                                    // Otherwise it returns silently.
                                    if((System.currentTimeMillis() - lastTimeRefreshTokenSuccess) < timeRefreshProduct){
                                    } else {
                                        return;
                                    }

                                    onRefreshTokenSuccess();
                                }

                        } else {
                            // Non-logging requests resend once. After that, a recent success still
                            // counts as success, and an old one fails unless bypassLogin is set.
                            if(count < 1){
                                count++;
                                refreshToken(refreshToken, blogWt, isSetLink);
                            }else{
                                if((System.currentTimeMillis() - lastTimeRefreshTokenSuccess) < timeRefreshProduct){
                                } else {
                                    if(bypassLogin == 0){
                                        onRefreshTokenFail("");
                                    }
                                    return;
                                }
                                onRefreshTokenSuccess();
                            }
                        }
                    }
                } else {

                    // This branch handles an unusable reply, meaning a non-2xx status, no body or
                    // a null code. On the first attempt, logging requests give up silently and
                    // others resend once.
                    if(count < 1){
                        if(!blogWt){
                            return;
                        }
                        count++;
                        refreshToken(refreshToken, blogWt, isSetLink);
                    }else{
                        // After the retry is used, a success under 60 s old counts as success.
                        // Logging requests otherwise return, and other requests fail unless
                        // bypassLogin is set.
                        if((System.currentTimeMillis() - lastTimeRefreshTokenSuccess) < timeRefreshProduct){
                            onRefreshTokenSuccess();
                        } else {
                            if(!blogWt){
                                return;
                            }
                            if(bypassLogin == 0){
                                onRefreshTokenFail("");
                            }
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseDTO<AuthenData>> call, Throwable t) {
                // A transport failure increments count even for logging requests, although only
                // non-logging requests are resent.
                if(count < 1){
                    count++;
                    if(blogWt){
                        refreshToken(refreshToken, blogWt, isSetLink);
                    }
                }else{
                    // Once the retry is used, this follows the same time-window rule as the
                    // unusable-reply case. Logging requests are never failed here.
                    if((System.currentTimeMillis() - lastTimeRefreshTokenSuccess) < timeRefreshProduct){
                        onRefreshTokenSuccess();
                    } else {
                        if(bypassLogin == 0){
                            if(!blogWt){
                                return;
                            }
                            onRefreshTokenFail("");
                        }
                    }
                }
            }
        });

    }

    public boolean isExecuteAfterRefreshToken() {
        // Returns false unless a subclass overrides it.
        return false;
    }

    public int getBypassLogin() {
        return bypassLogin;
    }

    public void onRefreshTokenSuccess() {
    }

    public void onRefreshTokenFail(String message) {
        // The default failure action invokes the SDK's login callable. Any exception from it is
        // swallowed, including one raised when the SDK instance or its handler is null.
        try {
            Tv360Sdk.getmInstance().getHandleLogin().call();
        } catch (Exception e) {

        }
    }

    public void onMultiAccount(T result, String message) {

    }


    public void onRequireLogin(String message, Callable<Void> callable) {
    }

    public void onMessage(String message) {
    }

    public void onKickedOut() {
    }

    public void onMappedAccount(String message) {

    }

    public void onMappingAccount(String message) {

    }

    public void onWrongOtp(String message) {
    }

    public void onNotMappingAccount(String message) {
    }

    public void onLimitedDevice(String message) {
    }

    public void onLoginLimitedDevice(String message, T result) {
    }

    public void onResquestUndefined(String message) {
    }
    public void onOtpExeed(String message) {
    }

    /**
     * Receives "999" for transport and parse problems, "500" for some get-link failures, and
     * otherwise the server's code.
     */
    public abstract void onError(String errorCode, String message);

    /**
     * Called only when the server code is "200", with the unwrapped result, which may be null.
     */
    public abstract void onResponse(T data);

    @Override
    public void onFailure(Call<ResponseDTO<T>> call, Throwable t) {
        String errorCode;
        String message;
        try {

            if (call.request() != null) {
                if (ServiceBuilder.checkZoneExtContents(call.request().toString()) && call.request().toString().contains("get-link")) {
                    errorCode = ResponseCode.ERROR_CODE_500;
                    message = getApiErrorMsg();
                } else {
                    onRequest(call.request().toString(), null, null, null, true);
                    errorCode = NETWORK_ERROR;
                    message = getApiErrorMsg();
                }
            } else {
                errorCode = NETWORK_ERROR;
                message = getApiErrorMsg();
            }
            onError(errorCode, message);
        } catch (IllegalStateException | NullPointerException | JsonSyntaxException exception) {
            onError(NETWORK_ERROR, getApiErrorMsg());
        }
    }

    public void onGetInfo(String result) {
    }

    public void setIsNeedProcess(boolean isNeedProcess) {
        this.isNeedProcess = isNeedProcess;
    }

    public void setBypassLogin(int bypassLogin) {
        // Any non-zero value keeps an exhausted token refresh from calling onRefreshTokenFail.
        this.bypassLogin = bypassLogin;
    }

}
