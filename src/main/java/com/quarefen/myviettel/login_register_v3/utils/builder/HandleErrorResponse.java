/*
 * Turns an OTP call's numeric error code into one of seven categories and hands the result to
 * whichever listener was registered for that category. The Builder collects the listeners, the
 * Activity and the result. setOtpCommonResult must run before build, because it derives errorCode
 * and build reads both values. build parses the result's data, picks a callback method from the
 * parsed fields and calls it synchronously. It then returns an empty HandleErrorResponse. A
 * category with no listener set is dropped silently.
 */
package com.quarefen.myviettel.login_register_v3.utils.builder;

import android.app.Activity;

import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public class HandleErrorResponse {

    public static class Builder {
        /**
         * Set only by setOtpCommonResult; build switches on it, so it must be non-null by then or
         * the enum switch throws NullPointerException.
         */
        ErrorCode errorCode;
        OTPCommonResult otpCommonResult;
        /**
         * Filled by build from the raw result's data; stays null on a fresh builder when that data
         * cannot be parsed.
         */
        OTPCommonDataResponse otpCommonDataResponse;
        Activity activity;

        /**
         * Maps only 0, 1, 2, 7, 9 and 10 to their own constants; any other value, such as 5 or -3,
         * becomes ERROR_CODE_OTHER, so the result is never null.
         */
        public ErrorCode convertErrorCode(final int errorCode) {
            ErrorCode result = null;
            switch (errorCode) {
                case 0:
                    result = ErrorCode.ERROR_CODE_SUCCESS;
                    break;
                case 1:
                    result = ErrorCode.ERROR_CODE_1;
                    break;
                case 2:
                    result = ErrorCode.ERROR_CODE_2;
                    break;
                case 7:
                    result = ErrorCode.ERROR_CODE_7;
                    break;
                case 9:
                    result = ErrorCode.ERROR_CODE_9;
                    break;
                case 10:
                    result = ErrorCode.ERROR_CODE_10;
                    break;
                default:
                    result = ErrorCode.ERROR_CODE_OTHER;
                    break;
            }
            return result;
        }

        HandleError1Listener handleError1Listener;
        HandleError2Listener handleError2Listener;
        HandleError7Listener handleError7Listener;
        HandleError9Listener handleError9Listener;
        HandleError10Listener handleError10Listener;
        HandleErrorOtherListener handleErrorOtherListener;
        HandleErrorSuccessListener handleErrorSuccessListener;

        public Builder setHandleErrorSuccessListener(HandleErrorSuccessListener handleErrorSuccessListener) {
            this.handleErrorSuccessListener = handleErrorSuccessListener;
            return this;
        }

        public Builder setHandleErrorOtherListener(HandleErrorOtherListener handleErrorOtherListener) {
            this.handleErrorOtherListener = handleErrorOtherListener;
            return this;
        }

        public Builder setHandleError1Listener(HandleError1Listener handleError1Listener) {
            this.handleError1Listener = handleError1Listener;
            return this;
        }

        public Builder setHandleError2Listener(HandleError2Listener handleError2Listener) {
            this.handleError2Listener = handleError2Listener;
            return this;
        }

        public Builder setHandleError7Listener(HandleError7Listener handleError7Listener) {
            this.handleError7Listener = handleError7Listener;
            return this;
        }

        public Builder setHandleError9Listener(HandleError9Listener handleError9Listener) {
            this.handleError9Listener = handleError9Listener;
            return this;
        }

        public Builder setHandleError10Listener(HandleError10Listener handleError10Listener) {
            this.handleError10Listener = handleError10Listener;
            return this;
        }

        public synchronized Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Replaces both the stored result and its category, so calling it again before build fully
         * switches which response is dispatched.
         */
        public synchronized Builder setOtpCommonResult(final OTPCommonResult otpCommonResult) {
            this.otpCommonResult = otpCommonResult;
            this.errorCode = convertErrorCode(otpCommonResult.getErrorCode());
            return this;
        }

        public HandleError1Listener getHandleError1Listener() {
            return handleError1Listener;
        }

        public HandleError7Listener getHandleError7Listener() {
            return handleError7Listener;
        }

        public HandleError9Listener getHandleError9Listener() {
            return handleError9Listener;
        }

        public HandleErrorResponse build() {
            try {
                // The Activity is passed through to the parser, so setActivity should come before
                // build.
                this.otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(activity, otpCommonResult.getData());
            } catch (Exception e) {
                // unparsable data leaves otpCommonDataResponse unchanged
            }
            switch (errorCode) {
                case ERROR_CODE_SUCCESS:
                    // Success needs both a listener and parsed data; if the data failed to parse,
                    // nothing is called at all.
                    if (handleErrorSuccessListener != null) {
                        if (otpCommonDataResponse != null) {
                            handleErrorSuccessListener.onSuccess(otpCommonResult, otpCommonDataResponse);
                        }
                    }
                    break;
                case ERROR_CODE_1:
                    if (handleError1Listener != null) {
                        // Code 1 branches only on the message text: a message containing the fixed
                        // Vietnamese phrase goes to onServer, anything else to onNormal, and
                        // neither receives the parsed data.
                        if (otpCommonResult.getMessage().contains("Hệ thống bận")) {
                            handleError1Listener.onServer(otpCommonResult, null);
                        } else {
                            handleError1Listener.onNormal(otpCommonResult, null);
                        }
                    }
                    break;
                case ERROR_CODE_2:
                    if (handleError2Listener != null) {
                        // Code 2 calls onWrongOTP only when parsed data exists and its code equals
                        // WRONG_OTP; a different or null code gives onNormal with the data, and no
                        // data gives onNormal with null.
                        if (otpCommonDataResponse != null) {
                            if (otpCommonDataResponse.getCode() != null)
                                if (otpCommonDataResponse.getCode().equals("WRONG_OTP")) {
                                    handleError2Listener.onWrongOTP(otpCommonResult, otpCommonDataResponse);
                                } else {
                                    handleError2Listener.onNormal(otpCommonResult, otpCommonDataResponse);
                                }
                            else {
                                handleError2Listener.onNormal(otpCommonResult, otpCommonDataResponse);
                            }
                        } else {
                            handleError2Listener.onNormal(otpCommonResult, null);
                        }
                    }
                    break;
                case ERROR_CODE_7:
                    if (handleError7Listener != null) {
                        if (otpCommonDataResponse != null) {
                            // Code 7: isUnblockOtp 1 calls onReset, which therefore always
                            // receives 1 as its third argument, and 0 calls onSpecial. Any other
                            // value, such as 2, falls to the raw result's special code. A missing
                            // special or OTP_PERIOD_SEND_OTP_ERROR gives onNormal, and any other
                            // special code gives onSpecial.
                            if (otpCommonDataResponse.getIsUnblockOtp() == 1 || otpCommonDataResponse.getIsUnblockOtp() == 0) {
                                if (otpCommonDataResponse.getIsUnblockOtp() == 1) {
                                    handleError7Listener.onReset(otpCommonResult, otpCommonDataResponse,
                                            otpCommonDataResponse.getIsUnblockOtp());
                                } else {
                                    handleError7Listener.onSpecial(otpCommonResult, otpCommonDataResponse);
                                }
                            } else {
                                if (otpCommonResult.getSpecial() != null) {
                                    if (otpCommonResult.getSpecial().getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {
                                        handleError7Listener.onNormal(otpCommonResult, otpCommonDataResponse);
                                    } else {
                                        handleError7Listener.onSpecial(otpCommonResult, otpCommonDataResponse);
                                    }
                                } else {
                                    handleError7Listener.onNormal(otpCommonResult, otpCommonDataResponse);
                                }
                            }
                        } else {
                            handleError7Listener.onNormal(otpCommonResult, null);
                        }
                    }
                    break;
                case ERROR_CODE_9:
                    if (handleError9Listener != null) {
                        if (otpCommonDataResponse != null) {
                            // Code 9 uses the same 1/0 split as code 7. Otherwise a data code of
                            // OTP_COMMON_MAX_OTP_ERROR or OTP_COMMON_PER_MONTH_ERROR calls
                            // onExpired. Any other code, including null because the constants sit
                            // on the left of equals, calls onNormal with the data dropped.
                            if (otpCommonDataResponse.getIsUnblockOtp() == 1 || otpCommonDataResponse.getIsUnblockOtp() == 0) {
                                if (otpCommonDataResponse.getIsUnblockOtp() == 1) {
                                    handleError9Listener.onReset(otpCommonResult, otpCommonDataResponse,
                                            otpCommonDataResponse.getIsUnblockOtp());
                                } else {
                                    handleError9Listener.onSpecial(otpCommonResult, otpCommonDataResponse);
                                }
                            } else {
                                if ("OTP_COMMON_MAX_OTP_ERROR".equals(otpCommonDataResponse.getCode()) ||
                                        "OTP_COMMON_PER_MONTH_ERROR".equals(otpCommonDataResponse.getCode()))
                                    handleError9Listener.onExpired(otpCommonResult, otpCommonDataResponse);
                                else handleError9Listener.onNormal(otpCommonResult, null);
                            }
                        } else {
                            handleError9Listener.onNormal(otpCommonResult, null);
                        }
                    }
                    break;
                case ERROR_CODE_10:
                    if (handleError10Listener != null) {
                        // Code 10 ignores the parsed data and always reports null.
                        handleError10Listener.onBlacklist(otpCommonResult, null);
                    }
                    break;
                case ERROR_CODE_OTHER:
                    if (handleErrorOtherListener != null) {
                        // Unrecognised codes reuse the name onSuccess but arrive on the separate
                        // other-listener, with null data.
                        handleErrorOtherListener.onSuccess(otpCommonResult, null);
                    }
                    break;
                default:
                    break;
            }
            // The returned object carries no state; all effects of build happen in the callbacks
            // above.
            return new HandleErrorResponse();
        }
    }

    /**
     * One constant per code the server is expected to send, plus a catch-all for every other
     * integer.
     */
    public enum ErrorCode {
        ERROR_CODE_SUCCESS,
        ERROR_CODE_1,
        ERROR_CODE_2,
        ERROR_CODE_7,
        ERROR_CODE_9,
        ERROR_CODE_10,
        ERROR_CODE_OTHER
    }

    public interface HandleErrorSuccessListener {

        void onSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }

    public interface HandleErrorOtherListener {

        void onSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }

    public interface HandleError1Listener {

        void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        void onServer(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }

    public interface HandleError2Listener {

        void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        void onWrongOTP(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }

    public interface HandleError9Listener {

        void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        void onSpecial(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        /**
         * isUnblockOtp is the parsed flag, which build only passes when it equals 1.
         */
        void onReset(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse, int isUnblockOtp);

        void onExpired(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }

    public interface HandleError7Listener {

        void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        void onSpecial(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);

        void onReset(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse, int isUnblockOtp);
    }

    public interface HandleError10Listener {

        void onBlacklist(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse);
    }
}
