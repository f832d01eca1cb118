/*
 * Presents the login and registration screen. Most contract methods start one request through the
 * interactor and, in an anonymous callback, turn the response's error code into a call on the
 * view, a dialog built here, or an inline error through LoginNewFragment.showLoginError. Many
 * handlers cast mView to LoginNewFragment, so they need the view made by onCreateView. The login
 * and OTP flows also record analytics: a KQI event timed from the method call to the callback, and
 * TrackingLogModel error logs whose duration runs from LoginNewFragment.getStartTimeLog to the
 * moment the request is sent. State kept between calls is the deep link, its code and a phone
 * number, plus the application-wide from-login flag that several success handlers set.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;

import app.strings.decoder;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.Presenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.tracking.KqiDataCommand;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter of a VIPER-style trio: mView and mInteractor come from the Presenter superclass. Most
 * request methods pair an interactor call with response handling that stays here rather than in
 * the view.
 */
public class LoginNewPresenter extends Presenter<LoginNewContract.View, LoginNewContract.Interactor> implements LoginNewContract.Presenter {

    /**
     * Deep link copied into the fragment's arguments when onCreateView runs. It is set from
     * outside through setDeepLink and returned by getDeepLink.
     */
    private String deepLink;
    /**
     * Code that goes with the deep link. It is only stored and returned through its setter and
     * getter; none of the request methods read it.
     */
    private String codeDeepLink;
    /**
     * Phone number stored through setFilledPhoneNumber and returned as is by getFilledPhoneNumber.
     * It stays null until the setter runs.
     */
    private String filledPhoneNumber;


    /**
     * Entry point from the base presenter. It only asks the view to set itself up; no request is
     * sent here.
     */
    @Override
    public void start() {
        mView.setUp();
    }

    /**
     * Gives the new interactor a reference back to this presenter.
     */
    @Override
    public LoginNewContract.Interactor onCreateInteractor() {
        return new LoginNewInteractor(this);
    }

    /**
     * Builds the fragment and hands it the current deepLink in a Bundle under a decoded key.
     * setDeepLink must run before the view is created if the fragment is to see the value; a later
     * call only changes what getDeepLink returns.
     */
    @Override
    public LoginNewContract.View onCreateView() {
        LoginNewFragment fragment = LoginNewFragment.getInstance();
        Bundle b = new Bundle();
        b.putString(decoder.decode(13679), deepLink);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Requests a login OTP for isdn and routes the answer by error code. On code 0, types 0 and 1
     * both reach onGetOTPLoginSuccess. Type 1 also bypasses the popup logic used for codes 7 and 9
     * when the unblock flag is absent. Unhandled codes and network errors are logged as E_003,
     * with the phone number Base64-encoded.
     */
    @Override
    public void getOTPCommon(String isdn, String userName, String actionCode, String password, int type) {
        // The end time is taken before the request is sent, so durationLog covers the span from
        // LoginNewFragment.getStartTimeLog up to this call, not the network round trip. Every log
        // built in the callbacks below reuses these two values.
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - LoginNewFragment.getStartTimeLog();
        mInteractor.getOTPCommon("", isdn, password, userName, actionCode, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                OTPCommonResult result = response.body();
                // A missing body ends the handler with no view callback and no log.
                if (result == null)
                    return;
                // Parsing failures are swallowed, so dateResult can stay null and each branch
                // below must cope with that. The 7/9 branch checks for null before reading
                // isUnblockOtp.
                OTPCommonDataResponse dateResult = null;
                try {
                    dateResult = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                } catch (Exception e) {
                }
                // Marks the application as coming from login for any answer that has a body,
                // whatever its error code.
                ApplicationController.getInstance().setFromLogin(true);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // Types 0 and 1 get the same success callback. Any other type value gets
                        // no view callback for error code 0.
                        if (type == 0) {
                            mView.onGetOTPLoginSuccess(dateResult, response.body().getMessage());
                        } else if (1 == type) {
                            mView.onGetOTPLoginSuccess(dateResult, response.body().getMessage());
                        }
                    } else if (response.body().getErrorCode() == 500) {
                        // Error code 500, and code 10 further down, go straight to
                        // onGetOTPLoginError with the caller's type and the parsed data.
                        mView.onGetOTPLoginError(response.body(), type, dateResult);
                    } else if (response.body().getErrorCode() == 7 || response.body().getErrorCode() == 9) {
                        if (dateResult != null && dateResult.getIsUnblockOtp() == 1) {
                            ((LoginNewFragment) mView).hidePhoneErrorTv();
                            if (actionCode.equals("myviettel://login_mobile")) {
                                showPopupBlockOTP(response.body().getMessage());
                            } else {
                                mView.onGetOTPLoginError(response.body(), type, dateResult);
                            }
                        } else {
                            // Without the unblock flag, type 1 reports the error through the view
                            // directly instead of using the popup chosen for other types.
                            if (1 == type) {
                                mView.onGetOTPLoginError(response.body(), type, dateResult);
                            } else {
                                // Only error 9 with a data code of OTP_COMMON_MAX_OTP_ERROR or
                                // OTP_COMMON_PER_MONTH_ERROR goes to
                                // onGetOTPLoginErrorCaseRecentCodeValid. Example: error 7 with
                                // type 0 and no flag skips this test and ends in
                                // showPopupErrorImage7And9VerifyOtp.
                                if (result.getErrorCode() == 9 && dateResult != null && (
                                        "OTP_COMMON_MAX_OTP_ERROR".equals(dateResult.getCode()) ||
                                                "OTP_COMMON_PER_MONTH_ERROR".equals(dateResult.getCode()))) {
                                    mView.onGetOTPLoginErrorCaseRecentCodeValid(dateResult, response.body().getMessage());
                                } else {
                                    mView.showPopupErrorImage7And9VerifyOtp(getActivity(), response.body().getMessage());
                                }
                            }
                        }
                    } else if (response.body().getErrorCode() == 400) {
                        ((LoginNewFragment) mView).hidePhoneErrorTv();
                        // Error 400 follows the same action-code split as the unblockable 7/9
                        // case, but it does not need the flag in the data.
                        if (actionCode.equals("myviettel://login_mobile")) {
                            showPopupBlockOTP(response.body().getMessage());
                        } else {
                            mView.onGetOTPLoginError(response.body(), type, dateResult);
                        }
                    } else if (response.body().getErrorCode() == 10) {
                        mView.onGetOTPLoginError(response.body(), type, dateResult);
                    } else {
                        // Unlisted codes report through onGetOTPLoginError. Unlike the handled
                        // codes above, they also write an E_003 tracking log carrying the server
                        // transaction id and message.
                        mView.onGetOTPLoginError(response.body(), type, dateResult);
                        // The phone number is logged Base64-encoded with NO_WRAP, using the
                        // platform default charset for getBytes. For example, 0912 becomes
                        // MDkxMg==.
                        TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                                getActivity().getString(R.string.log_app_my_viettel),
                                response.body().getTranIdTracking(),
                                DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                                DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                                "E_003", getActivity().getString(R.string.log_get_otp_fail), Integer.valueOf(2),
                                Integer.valueOf(1), getActivity().getString(R.string.log_my_viettel),
                                Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP), null, null, null,
                                getActivity().getString(R.string.log_login_mobile_otp), null, null, null,
                                response.body().getMessage(),
                                getActivity().getString(com.sellania.vietteldiscovery.R.string.log_get_otp), null);
                        Utils.trackingLogError(getViewContext(), trackingLog);
                    }
                } else {
                    ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-200" + "NULL"));
                    // With no body there is no transaction id or message to log, so those
                    // arguments are null.
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getActivity().getString(R.string.log_app_my_viettel), null,
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), "E_003",
                            getActivity().getString(R.string.log_get_otp_fail), Integer.valueOf(2), Integer.valueOf(1),
                            getActivity().getString(R.string.log_my_viettel),
                            Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP), null, null, null,
                            getActivity().getString(R.string.log_login_mobile_otp), null, null, null, null,
                            getActivity().getString(com.sellania.vietteldiscovery.R.string.log_get_otp), null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                }
            }

            @Override
            public void onError(Call<OTPCommonResult> call) {
                // Runs the base callback handling first, then shows the system error string
                // formatted with E-500.
                super.onError(call);
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"));
                // Logged like an unhandled code, but without a transaction id or server message,
                // since no response arrived.
                TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                        getActivity().getString(R.string.log_app_my_viettel), null,
                        DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), "E_003",
                        getActivity().getString(R.string.log_get_otp_fail), Integer.valueOf(2), Integer.valueOf(1),
                        getActivity().getString(R.string.log_my_viettel),
                        Base64.encodeToString(isdn.getBytes(), Base64.NO_WRAP), null, null, null,
                        getActivity().getString(R.string.log_login_mobile_otp), null, null, null, null,
                        getActivity().getString(com.sellania.vietteldiscovery.R.string.log_get_otp), null);
                Utils.trackingLogError(getViewContext(), trackingLog);
            }
        });
    }

    /**
     * Requests an OTP through the same interactor call as getOTPCommon. It reports only success or
     * failure to the view's CoDinh callbacks, with no popups, no from-login flag and no tracking
     * log.
     */
    @Override
    public void getOTPCommonCoDinh(String isdn, String userName, String actionCode, String password) {
        mInteractor.getOTPCommon("", isdn, password, userName, actionCode, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                mView.onGetOTPCodinhFail();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                OTPCommonResult result = response.body();
                OTPCommonDataResponse dateResult = null;
                // If the body is null, result.getData() throws inside this try and the exception
                // is swallowed, leaving dateResult null. The null body is then handled by the else
                // below.
                try {
                    dateResult = ConvertJson.convertJsonToLoginCommon(getActivity(), result.getData());
                } catch (Exception e) {
                }
                // Error code 0 gives onGetOTPCodinhSuccess, and any other code passes the result
                // and parsed data to onGetOTPCodinhFail. The no-argument overload covers a missing
                // body and network errors.
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        mView.onGetOTPCodinhSuccess(result, dateResult);
                    } else {
                        mView.onGetOTPCodinhFail(result, dateResult);
                    }
                } else {
                    mView.onGetOTPCodinhFail();
                }
            }
        });
    }

    /**
     * Configures and builds a non-cancellable image dialog with the server message. Its submit
     * button leads to goToUnblockOtp and its dismiss button only closes it. The title and submit
     * label come from decoder.decode, and the close label from R.string.btn_close.
     */
    private void showPopupBlockOTP(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getViewContext());
        builder.setImgDialog(R.drawable.ic_error_dialog_v2);
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
        builder.setMessage(message);
        builder.setContentButtonSubmit(decoder.decode(13658));
        builder.setContentButtonDismis(getViewContext().getResources().getString(R.string.btn_close));
        builder.setSizeTitle(18);
        builder.setSizeMessage(14);
        builder.setTitle(decoder.decode(13659));
        // Method references keep both handlers on this presenter. goToUnblockOtp needs mView,
        // while dismissPopup is static because it only needs the dialog.
        builder.setButtonSubmisListerner(this::goToUnblockOtp);
        builder.setButtonDismisListener(LoginNewPresenter::dismissPopup);
        // Built as non-cancellable; each of the two buttons dismisses the dialog itself.
        builder.isCancellable(false);
        builder.build();
    }

    /**
     * Submit handler of the unblock popup. It closes the dialog first and then asks the view to
     * open the OTP unblock flow, so the dialog is gone before the view changes.
     */
    public void goToUnblockOtp(Dialog dialog) {
        dialog.dismiss();
        mView.goToUnblockOTP();
    }

    /**
     * Dismiss handler of the unblock popup; it only closes the dialog and makes no view call.
     */
    private static void dismissPopup(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Returns whatever setDeepLink last stored, or null if it was never called.
     */
    @Override
    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Only updates the field. A fragment already created keeps the value it received in
     * onCreateView.
     */
    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * Verifies a social login or resends its OTP, depending on isResendOTP, and shows progress
     * until either callback hides it. On error code 0, the verify path stores the social checksum
     * and reports verifySocialSuccess, while the resend path reports onResendOTPLoginSuccess.
     */
    @Override
    public void verifySocial(String username, String requestId, String deviceId, boolean isResendOTP) {
        mView.showProgress();
        mInteractor.verifySocial(username, requestId, deviceId, new CommonCallback<LoginAdslResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<LoginAdslResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.verifySocialFail();
            }

            @Override
            public void onSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Codes 0, 1004 and 1006 are handled per path. Any other code ends in
                // onLoginOTPFailed with a null result and the server's code and message.
                if (response.body().getErrorCode() == 0) {
                    if (!isResendOTP) {
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getData() != null) {
                            UserModel userModel = response.body().getData().getData();
                            // The checksum is saved only when the nested user model is present and
                            // its checksum is not the empty string.
                            if (!"".equals(userModel.getChecksum()))
                                UserModel.saveKeyCheckSumSocial(getActivity(), userModel.getChecksum());
                        }
                        mView.verifySocialSuccess(response);
                    } else {
                        mView.onResendOTPLoginSuccess(response.body());
                    }
                } else if (response.body().getErrorCode() == 1004 || response.body().getErrorCode() == 1006) {
                    // Codes 1004 and 1006 count as a successful resend. On the verify path they
                    // produce no view callback at all, leaving the view with only hideProgress.
                    if (isResendOTP)
                        mView.onResendOTPLoginSuccess(response.body());
                } else {
                    mView.onLoginOTPFailed(null, response.body().getErrorCode(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Requests a registration OTP using the saved user token, with isEsim forwarded as is. It
     * overrides the success and failure hook pair instead of onSuccess and onError. Unlike
     * getOTPCommon, it sets no from-login flag and writes no tracking log.
     */
    @Override
    public void getOTPCommonRegister(String isdn, String userName, String password, String actionCode, boolean isEsim) {
        mView.showProgress();
        // UserModel.loadData is read at call time, so the token is whatever was stored last.
        mInteractor.getOTPCommonRegister(UserModel.loadData(getViewContext()).getToken(), isdn, userName, password, actionCode, isEsim, new CommonCallback<OTPCommonResult<Object>>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OTPCommonResult<Object>> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                ((LoginNewFragment) mView).showLoginError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                OTPCommonResult<Object> data = response.body();
                if (data != null) {
                    OTPCommonDataResponse dataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), data.getData());
                    // Error code 0 counts as success only when the data parsed. With code 0 and
                    // null data, none of the specific branches match, so it falls through to
                    // getOTPRegisterError(data, null).
                    if (data.getErrorCode() == 0 && dataResponse != null) {
                        mView.getOTPRegisterSuccess(data, dataResponse);
                    } else if (data.getErrorCode() == 500) {
                        mView.getOTPRegisterError(response.body(), dataResponse);
                    } else if (data.getErrorCode() == 7 || data.getErrorCode() == 9) {
                        if (dataResponse != null && dataResponse.getIsUnblockOtp() == 1) {
                            ((LoginNewFragment) mView).hidePhoneErrorTv();
                            // A match with the decoded action code shows the unblock popup. Other
                            // action codes report through getOTPRegisterError with the parsed
                            // data.
                            if (actionCode.equals(decoder.decode(7139))) {
                                showPopupBlockOTP(response.body().getMessage());
                            } else {
                                mView.getOTPRegisterError(response.body(), dataResponse);
                            }
                        } else {
                            // Error 9 with one of two decoded data codes reuses the view's
                            // onGetOTPLoginErrorCaseRecentCodeValid. Otherwise the error goes to
                            // getOTPRegisterError without the parsed data.
                            if (data.getErrorCode() == 9 && dataResponse != null &&
                                    (decoder.decode(7140).equals(dataResponse.getCode()) ||
                                            decoder.decode(7141).equals(dataResponse.getCode()))) {
                                mView.onGetOTPLoginErrorCaseRecentCodeValid(dataResponse, response.body().getMessage());
                            } else {
                                mView.getOTPRegisterError(data, null);
                            }
                        }
                    } else if (data.getErrorCode() == 400) {
                        ((LoginNewFragment) mView).hidePhoneErrorTv();
                        if (actionCode.equals(decoder.decode(7139))) {
                            showPopupBlockOTP(response.body().getMessage());
                        } else {
                            mView.getOTPRegisterError(response.body(), dataResponse);
                        }
                    } else if (data.getErrorCode() == 1) {
                        // For error code 1, DialogUtils.checkShowDialogSystemError decides from
                        // the message whether to show the generic error_fail_default text or pass
                        // the result to getOTPRegisterError.
                        if (DialogUtils.checkShowDialogSystemError(data.getMessage())) {
                            ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        } else {
                            mView.getOTPRegisterError(data, null);
                        }
                    } else {
                        mView.getOTPRegisterError(data, null);
                    }
                }
            }
        });
    }

    /**
     * Confirms a registration with the OTP the user entered, forwarding a decoded constant as an
     * extra argument, and maps each error code to a view callback or dialog. Progress is hidden in
     * both callbacks; a missing body gets no further handling.
     */
    @Override
    public void registerMobileV5(String isdn, String otp, String userName, String actionCode, String reasonCode) {
        mView.showProgress();
        mInteractor.registerMobileV5(isdn, otp, userName, actionCode, reasonCode, decoder.decode(13680), new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    // The error code is compared as a string against "0" for success and as a
                    // number for the other codes, so getErrorCode returns a boxed value here.
                    String resultCode = response.body().getErrorCode().toString();
                    response.body().getMessage();
                    ApplicationController.getInstance().setFromLogin(true);
                    OTPCommonResult data = response.body();
                    // The token model is parsed before branching, for every code, so the success
                    // and 1006 branches can both use it.
                    RestTokenModel model = ConvertJson.convertJsonToRestTokenModel(getActivity(), data.getData());
                    if (resultCode.equals("0")) {
                        mView.verifyOTPRegisterSuccess(model);
                    } else if (response.body().getErrorCode() == -4) {
                        mView.onRegisterOTPFailed(data, data.getErrorCode(), data.getMessage());
                    } else if (response.body().getErrorCode() == 105) {
                        mView.onRegisterOTPFailed(data, data.getErrorCode(), data.getMessage());
                    } else if (response.body().getErrorCode() == 1004) {
                        mView.onRegisterOTPFailed(data, data.getErrorCode(), data.getMessage());
                    } else if (response.body().getErrorCode() == 1006) {
                        // For 1006 the entered otp goes in the second argument, the slot where the
                        // login flows pass the password.
                        mView.goToLoginByOTP1006(data, otp, model, data.getMessage());
                    } else if (response.body().getErrorCode() == 500) {
                        // Error 500 shows this presenter's close-only dialog with the system error
                        // formatted with E-200500, instead of an inline message.
                        showPopupErrorVerifyOtp(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-200500"));
                    } else if (response.body().getErrorCode() == 7) {
                        mView.onRegisterOTPFailed(response.body(), response.body().getErrorCode(), response.body().getMessage());
                    } else if (!"".equals(response.body().getMessage())) {
                        // Any other code whose message is not the empty string goes to
                        // onRegisterOTPFailed; a null message also passes this test. An empty
                        // message falls back to the generic error_fail_default text.
                        mView.onRegisterOTPFailed(response.body(), response.body().getErrorCode(), response.body().getMessage());
                    } else {
                        ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }
        });
    }

    /**
     * Requests an OTP for resetting OTP access on isdn, sending the saved token and three decoded
     * constants. Success shares onGetOTPLoginSuccess with getOTPCommon; any other code goes to
     * onGetOTPResetError with the parsed data.
     */
    @Override
    public void getOTPCommonResetOTP(String isdn) {
        mView.showProgress();
        mInteractor.getOTPCommonResetOTP(UserModel.loadData(getViewContext()).getToken(), isdn, decoder.decode(13660), decoder.decode(13661), decoder.decode(13662), new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                mView.hideProgress();
                // Network errors use the DialogUtils popup with the E-500 system error rather than
                // this class's own dialog builder.
                DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"));
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                OTPCommonResult data = response.body();
                OTPCommonDataResponse dateResult = null;
                // As in getOTPCommonCoDinh, a null body makes data.getData() throw inside the try.
                // The null check below then does nothing beyond the hideProgress already done.
                try {
                    dateResult = ConvertJson.convertJsonToLoginCommon(getActivity(), data.getData());
                } catch (Exception e) {
                }
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onGetOTPLoginSuccess(dateResult, response.body().getMessage());
                    } else {
                        mView.onGetOTPResetError(data, dateResult);
                    }
                }
            }
        });
    }

    /**
     * Builds a close-only notice dialog titled lb_thong_bao with the given message. Both the
     * submit button and the dismiss listener just close it.
     */
    private void showPopupErrorVerifyOtp(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getViewContext());
        // Nothing is configured or built when the view context is gone.
        if (getViewContext() != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
            builder.setMessage(message);
            builder.setTitle(getViewContext().getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
            builder.setContentButtonSubmit(getViewContext().getResources().getString(R.string.btn_close));
            builder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            builder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            builder.build();
        }
    }

    /**
     * Logs in with a mobile account through the trusted interactor call and maps the answer by
     * error code. A KQI event is recorded for every response and transport failure. A
     * TrackingLogModel error log is written for each failure branch except 1006. Most handling
     * matches loginMobileV5, but codes 105, 1004 and 1006 read their data through
     * convertLoginAdslResult.
     */
    @Override
    public void loginMobileV5Trust(String account, String userName, String password, String userId, String actionCode, String dvkt, String reasonCode) {
        // The tracking event's type and names come from decoder.decode constants. eventData is
        // attached now and filled in the callback; this works because trackingData holds the same
        // EventData object.
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = decoder.decode(13668);
        trackingData.objectName = decoder.decode(13669);
        trackingData.objectType = decoder.decode(13670);
        KqiDataCommand kqiDataCommand = new KqiDataCommand();
        kqiDataCommand.setObjectId(account);
        // The KQI timer starts here, before the progress indicator and the request, and stops in
        // whichever callback fires.
        kqiDataCommand.traceStartTime();
        EventData eventData = new EventData();
        trackingData.eventData = eventData;

        LoginNewFragment fragment = (LoginNewFragment) mView;
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - LoginNewFragment.getStartTimeLog();
        // The four log labels depend on how the fragment is logging in. With isLoginOTP() true
        // they name the OTP screen and field (log_code_otp_error, log_login_mobile_otp,
        // log_confirm_otp); otherwise they name the password screen and field. They are read once
        // here, so a mode change during the request is not reflected.
        String err_code = fragment.isLoginOTP() ? decoder.decode(13672) : decoder.decode(13671);
        String err_description = getViewContext().getString(fragment.isLoginOTP() ? R.string.log_code_otp_error : R.string.log_login_fail);
        String screen_code = getViewContext().getString(fragment.isLoginOTP() ? R.string.log_login_mobile_otp : R.string.log_login_confirm_password);
        String field_err_code = getViewContext().getString(fragment.isLoginOTP() ? com.sellania.vietteldiscovery.R.string.log_confirm_otp : com.sellania.vietteldiscovery.R.string.log_confirm_password);
        mView.showProgress();
        mInteractor.loginMobileV5Trust(account, userName, password, userId, actionCode, dvkt, reasonCode, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                ApplicationController.getInstance().setFromLogin(true);
                // The KQI error code is the server's code, or 500 when the body is missing. The
                // event is sent before any result-specific view call.
                if (response.body() != null)
                    kqiDataCommand.setErrorCode(response.body().getErrorCode());
                else
                    kqiDataCommand.setErrorCode(500);
                kqiDataCommand.traceEndTime();
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                // A missing body stops here, after the KQI event has been sent, with no view
                // callback beyond hideProgress.
                if (response.body() == null)
                    return;
                if (response.body().getErrorCode() == 0) {
                    OTPCommonResult data = response.body();
                    RestTokenModel model = ConvertJson.convertJsonToRestTokenModel(getActivity(), data.getData());
                    // Success parses the token model from the raw data and passes it with the
                    // confirmCMND value to onLoginMobileSuccess; no tracking log is written.
                    mView.onLoginMobileSuccess(model, data.getConfirmCMND());
                } else if (response.body().getErrorCode() == -4) {
                    // Error -4 hands the server message and the account to onTransferRegister and
                    // is logged.
                    mView.onTransferRegister(response.body().getMessage(), account);
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 105) {
                    // For 105 the shown message is the one inside the parsed data, not the outer
                    // body message; the log keeps the outer message.
                    SimpleResult commonResult = ConvertJson.convertLoginAdslResult(response.body().getData());
                    ((LoginNewFragment) mView).showLoginError(commonResult.getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 1004) {
                    // For 1004 the view moves to OTP login only when the data parses; the failure
                    // is logged either way.
                    LoginAdslResult data = ConvertJson.convertLoginAdslResult(response.body().getData());
                    if (data != null)
                        mView.goToLoginByOTP(password, data.getData(), response.body().getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 1006) {
                    OTPCommonResult commonResult = response.body();
                    // For 1006 the token model is taken from the parsed LoginAdslResult when there
                    // is one, otherwise null is passed on. This code writes no tracking log.
                    LoginAdslResult data1 = ConvertJson.convertLoginAdslResult(response.body().getData());
                    RestTokenModel model = null;
                    if (data1 != null){
                        model = data1.getData();
                    }
                    mView.goToLoginByOTP1006(commonResult, password, model, commonResult.getMessage());
                } else if (response.body().getErrorCode() == 500) {
                    // Error 500 shows the close-only dialog with the E-200500 system error and is
                    // logged.
                    showPopupErrorVerifyOtp(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-200500"));
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 7) {
                    mView.onLoginOTPFailed(response.body(), response.body().getErrorCode(), response.body().getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else {
                    // Unlisted codes are logged first; the message then decides what the view
                    // shows.
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);

                    String message = response.body().getMessage();
                    // A message that is not the empty string goes to onLoginOTPFailed; otherwise
                    // the generic error is shown. Both cases push the same login_fail InsiderUtils
                    // event with the message.
                    if (!"".equals(message)) {
                        InsiderUtils.pushEventError("login_fail", "didong", message);
                        mView.onLoginOTPFailed(response.body(), response.body().getErrorCode(), message);
                    } else {
                        InsiderUtils.pushEventError("login_fail", "didong", message);
                        ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onError(Call<OTPCommonResult> call) {
                // Transport failures show the generic error, close the KQI event with code 500,
                // and write a log with no transaction id or server message.
                super.onError(call);
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                mView.hideProgress();
                kqiDataCommand.traceEndTime();
                kqiDataCommand.setErrorCode(500);
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                        getViewContext().getString(R.string.log_app_my_viettel), null,
                        DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), err_code,
                        err_description, Integer.valueOf(2), Integer.valueOf(1),
                        getViewContext().getString(R.string.log_my_viettel),
                        Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null, null,
                        null, field_err_code, null);
                Utils.trackingLogError(getViewContext(), trackingLog);
            }
        });
    }

    /**
     * Logs in with a stored fingerprint key for isdn and the device IMEI. Both callbacks dismiss
     * the DialogUtils progress dialog, which this method does not show itself. Both report
     * failures to UtilsTTC and InsiderUtils.
     */
    @Override
    public void loginByFingerPrint(String isdn, String fingerprintKey, String imei) {
        mInteractor.loginByFingerPrint(isdn, fingerprintKey, imei, new CommonCallback<LoginAdslResult>(getViewContext()) {
            @Override
            public void onError(Call<LoginAdslResult> call) {
                super.onError(call);
                UtilsTTC.trackingFirebaseEvent("login_fail");
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                mView.onLoginByFingerPrintFaill();
                // Network failures push login_finger_fail with an empty reason, since there is no
                // server message to use.
                InsiderUtils.pushEventWithKeyAndValue("login_finger_fail", "fail_reason", "");
            }

            @Override
            public void onSuccess(Call<LoginAdslResult> call, Response<LoginAdslResult> response) {
                super.onSuccess(call, response);
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                // Error code 0 means success. Every other code passes the server message to both
                // the view and the login_finger_fail event.
                if (response.body().getErrorCode() == 0) {
                    mView.onLoginByFingerPrintSuccess(response);
                    InsiderUtils.pushEventNoParameter("login_finger_success");
                } else {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    mView.onLoginByFingerPrintError(response.body().getMessage());
                    InsiderUtils.pushEventWithKeyAndValue("login_finger_fail", "fail_reason", response.body().getMessage());
                }
            }
        });
    }

    /**
     * Logs in to a target account. On any response it first hands the whole response to
     * onLoginWithAccountSuccess, then records the KQI event, then stores the keys found in the
     * user data. Code running inside that view callback therefore runs before the fingerprint
     * refresh key and checksum are saved.
     */
    @Override
    public void loginWithAccountTarget(String account, String password, String pin, String serviceAcc, String imei, String targetAccount) {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = decoder.decode(13676);
        trackingData.objectName = decoder.decode(13677);
        trackingData.objectType = decoder.decode(13678);
        KqiDataCommand kqiDataCommand = new KqiDataCommand();
        kqiDataCommand.setObjectId(account);
        kqiDataCommand.traceStartTime();
        EventData eventData = new EventData();
        trackingData.eventData = eventData;

        mInteractor.loginWithAccountTarget(account, password, pin, serviceAcc, imei, targetAccount, new CommonCallback<LoginWithAccountResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<LoginWithAccountResult> call) {
                super.onError(call);
                mView.onLoginWithAccountFail();
                kqiDataCommand.traceEndTime();
                kqiDataCommand.setErrorCode(500);
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }

            @Override
            public void onSuccess(Call<LoginWithAccountResult> call, Response<LoginWithAccountResult> response) {
                super.onSuccess(call, response);
                mView.onLoginWithAccountSuccess(response);
                if (response.body() != null)
                    kqiDataCommand.setErrorCode(response.body().getErrorCode());
                else
                    kqiDataCommand.setErrorCode(500);
                kqiDataCommand.traceEndTime();
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                // When user data is present, a non-null fingerprint refresh key is saved under the
                // user's phone number. It is also saved through KeyRefreshUtils, where
                // isCoDinhAccountReal picks saveKeyCDNew over saveKeyNew. The phone number fills
                // both identifying arguments of those calls.
                if (response.body().getData() != null){
                    UserModel userModel = response.body().getData().getData();
                    if (userModel.getKeyRefreshFingerPrint() != null){
                        UserModel.saveKeyRefreshFingerPrint(getViewContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                        SharedPref sharedPref = SharedPref.getInstance(getViewContext());
                        if (userModel.isCoDinhAccountReal()){
                            KeyRefreshUtils.saveKeyCDNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                        } else {
                            KeyRefreshUtils.saveKeyNew(sharedPref, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                        }
                    }
                    // The checksum is stored per phone number when it is not the empty string.
                    if (!"".equals(userModel.getChecksum()))
                        UserModel.saveKeyCheckSum(getViewContext(), userModel.getChecksum(), userModel.getPhoneNumber());
                }
            }
        });
    }

    /**
     * Fetches the accounts linked to a phone number. It turns the untyped data into a list of
     * AccByPhoneModel for the view, together with the body's message and cmnd value.
     */
    @Override
    public void getListAccByPhone(String accountNumberTf, String ids, String transno) {
        mView.showProgress();
        mInteractor.getListAccByPhone(accountNumberTf, ids, transno, new CommonCallback<OTPCommonResult>(getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                // A request failure hides progress and shows the generic error_fail_default text.
                mView.hideProgress();
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                // If the fragment no longer has a context, the handler returns before touching the
                // view, leaving the progress indicator as it is.
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    OTPCommonResult rs = response.body();
                    Gson gson = new Gson();
                    // getData is untyped here, so the data is serialised back to JSON and parsed
                    // again with a TypeToken to get a List of AccByPhoneModel. For example, a JSON
                    // array of two objects becomes a two-element list.
                    List<ListAccByPhoneResult.AccByPhoneModel> rp = gson.fromJson(gson.toJson(rs.getData()),
                            new TypeToken<List<ListAccByPhoneResult.AccByPhoneModel>>() {
                            }.getType());
                    mView.getLstAccByPhoneSuccess(rp, response.body().getMessage(), response.body().getCmnd());
                } else {
                    mView.getLstAccByPhoneFail(response.body().getMessage());
                }
            }
        });
    }

    /**
     * Finds which login route an isdn needs from the status string inside the response data,
     * passing typeCheckAccount and isCD through unchanged. A missing body or missing data shows
     * the generic error.
     */
    @Override
    public void checkAccountStatus(String isdn, String typeCheckAccount) {
        mView.showProgress();
        mInteractor.checkAccountStatus(isdn, new CommonCallback<StatusAccResponse>(mView.getViewContext()) {
            @Override
            public void onError(Call<StatusAccResponse> call) {
                super.onError(call);
                mView.hideProgress();
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<StatusAccResponse> call, Response<StatusAccResponse> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    StatusAccResponse statusAccResponse = response.body();
                    if (statusAccResponse.getStatusAccData() != null) {
                        String status = statusAccResponse.getStatusAccData().getStatus();
                        String isCD = statusAccResponse.getStatusAccData().getIsCD();
                        // Status 1009 leads to loginAccountNoPass, 1010 to loginAccountWithPass
                        // and 1020 to loginNoAccount, each with an empty message. Example: status
                        // "1010" with isCD "1" calls loginAccountWithPass(typeCheckAccount, "",
                        // "1").
                        switch (status) {
                            case "1009":
                                mView.loginAccountNoPass(typeCheckAccount, "", isCD);
                                break;
                            case "1010":
                                mView.loginAccountWithPass(typeCheckAccount, "", isCD);
                                break;
                            case "1020":
                                mView.loginNoAccount(typeCheckAccount, "", isCD);
                                break;
                            // Any other status only hides progress, with no message to the user.
                            default:
                                break;
                        }
                    } else {
                        ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                } else {
                    ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }

    /**
     * Uses the same three-way routing as checkAccountStatus, but keyed on the top-level error code
     * of an OTPCommonResult. It passes the server message, and isCD is empty in each of the three
     * calls.
     */
    @Override
    public void checkStatusAccountMobileV5(String imei, String userName, String serviceAcc, String actionCode, String type) {
        mView.showProgress();
        mInteractor.checkAccountStatusMobileV5(imei, userName, serviceAcc, actionCode, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    String message = response.body().getMessage();
                    String resultCode = response.body().getErrorCode().toString();
                    // The code is switched on as a string. Codes other than 1009, 1010 and 1020
                    // fall out of the switch with no view call.
                    switch (resultCode) {
                        case "1009":
                            mView.loginAccountNoPass(type, message, "");
                            break;
                        case "1010":
                            mView.loginAccountWithPass(type, message, "");
                            break;
                        case "1020":
                            mView.loginNoAccount(type, message, "");
                            break;
                    }

                } else {
                    ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }

    /**
     * Sends one step of the OTP unblock flow and reports through showErrorIsssue, whose boolean is
     * true only for error code 0. Code 1 goes to showWrongUnblockOTP instead, and a missing body
     * only hides progress.
     */
    @Override
    public void unblockOtp(String imei, String isdn, String step, String infoUnblock, String dbvp) {
        mView.showProgress();
        mInteractor.unblockOtp(imei, isdn, step, infoUnblock, dbvp, new CommonCallback<SimpleResult>(getViewContext()) {

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                // Failure is reported as code 500 with the system error formatted with E-500 and
                // the success flag false.
                mView.showErrorIsssue(500, getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"), false);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.showErrorIsssue(response.body().getErrorCode(), response.body().getMessage(), true);
                    } else if (response.body().getErrorCode() == 1) {
                        mView.showWrongUnblockOTP(response.body().getMessage());
                    } else {
                        mView.showErrorIsssue(response.body().getErrorCode(), response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Logs in with a mobile account and maps the error code to the view, a dialog or an inline
     * error. A KQI event is recorded for every outcome, and a TrackingLogModel log for each
     * failure branch except 1006. Codes -4, 105, 1004, unlisted codes and network errors also fire
     * the login_fail event through UtilsTTC.
     */
    @Override
    public void loginMobileV5(String account, String userName, String imei, String password, String actionCode, String dvkt, String reasonCode) {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = decoder.decode(13663);
        trackingData.objectName = decoder.decode(13664);
        trackingData.objectType = decoder.decode(13665);
        KqiDataCommand kqiDataCommand = new KqiDataCommand();
        kqiDataCommand.setObjectId(account);
        kqiDataCommand.traceStartTime();
        EventData eventData = new EventData();
        trackingData.eventData = eventData;

        LoginNewFragment fragment = (LoginNewFragment) mView;
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - LoginNewFragment.getStartTimeLog();
        // Log labels are chosen once from isLoginOTP(), as in loginMobileV5Trust. endTimeLog is
        // taken before the request, so durationLog does not include the network time.
        String err_code = fragment.isLoginOTP() ? decoder.decode(13667) : decoder.decode(13666);
        String err_description = getViewContext().getString(fragment.isLoginOTP() ? R.string.log_code_otp_error : R.string.log_login_fail);
        String screen_code = getViewContext().getString(fragment.isLoginOTP() ? R.string.log_login_mobile_otp : R.string.log_login_confirm_password);
        String field_err_code = getViewContext().getString(fragment.isLoginOTP() ? com.sellania.vietteldiscovery.R.string.log_confirm_otp : com.sellania.vietteldiscovery.R.string.log_confirm_password);
        mView.showProgress();
        mInteractor.loginMobileV5(account, userName, imei, password, actionCode, dvkt, reasonCode, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                mView.hideProgress();
                ApplicationController.getInstance().setFromLogin(true);
                if (response.body() != null)
                    kqiDataCommand.setErrorCode(response.body().getErrorCode());
                else
                    kqiDataCommand.setErrorCode(500);
                // As in the trusted variant, the KQI event goes out before any result-specific
                // view call, with 500 used when the body is missing.
                kqiDataCommand.traceEndTime();
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);

                if (response.body() == null)
                    return;
                if (response.body().getErrorCode() == 0) {
                    OTPCommonResult data = response.body();
                    // Success parses the token model from the data and hands it to
                    // onLoginMobileSuccess with confirmCMND; no log is written.
                    RestTokenModel model = ConvertJson.convertJsonToRestTokenModel(getActivity(), data.getData());
                    mView.onLoginMobileSuccess(model, data.getConfirmCMND());
                } else if (response.body().getErrorCode() == -4) {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    // Error -4 hands the message and account to onTransferRegister after firing
                    // login_fail, then logs the failure.
                    mView.onTransferRegister(response.body().getMessage(), account);
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 105) {
                    // For 105 the outer body message is shown inline, and the same message is
                    // logged.
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    OTPCommonResult commonResult = response.body();
                    ((LoginNewFragment) mView).showLoginError(commonResult.getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 1004) {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    OTPCommonResult commonResult = response.body();
                    // For 1004 the token model is parsed straight from the data and passed,
                    // together with the password and message, to goToLoginByOTP.
                    RestTokenModel model = ConvertJson.convertJsonToRestTokenModel(getActivity(), commonResult.getData());
                    mView.goToLoginByOTP(password, model, commonResult.getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if (response.body().getErrorCode() == 1006) {
                    OTPCommonResult commonResult = response.body();
                    RestTokenModel model = null;
                    // A parse failure for 1006 is swallowed, so goToLoginByOTP1006 can receive a
                    // null model. This code writes neither a log nor a login_fail event.
                    try {
                        model = ConvertJson.convertJsonToRestTokenModel(getActivity(), commonResult.getData());
                    } catch (Exception e) {
                    }

                    mView.goToLoginByOTP1006(commonResult, password, model, commonResult.getMessage());
                } else if (response.body().getErrorCode() == 500) {
                    // Error 500 shows the close-only dialog with E-200500 and is logged, but it is
                    // not sent as a login_fail event.
                    showPopupErrorVerifyOtp(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-200500"));
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else if(response.body().getErrorCode() == 7){
                    // Error 7 goes to onLoginOTPFailed with the whole body and is logged.
                    mView.onLoginOTPFailed(response.body(), response.body().getErrorCode(), response.body().getMessage());
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                } else {
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            err_code, err_description, Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null,
                            null, response.body().getMessage(), field_err_code, null);
                    Utils.trackingLogError(getViewContext(), trackingLog);

                    String message = response.body().getMessage();
                    // Uses the same message rule as the trusted variant: a message that is not the
                    // empty string reaches onLoginOTPFailed, otherwise the generic error shows.
                    // Both cases push login_fail to InsiderUtils.
                    if (!"".equals(message)) {
                        InsiderUtils.pushEventError("login_fail", "didong", message);
                        mView.onLoginOTPFailed(response.body(), response.body().getErrorCode(), message);
                    } else {
                        InsiderUtils.pushEventError("login_fail", "didong", message);
                        ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, "E-500"));
                mView.hideProgress();
                // Network failures show the E-500 system error, fire login_fail, close the KQI
                // event with 500, and log with no transaction id or message.
                UtilsTTC.trackingFirebaseEvent("login_fail");
                kqiDataCommand.traceEndTime();
                kqiDataCommand.setErrorCode(500);
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                        getViewContext().getString(R.string.log_app_my_viettel), null,
                        DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), err_code,
                        err_description, Integer.valueOf(2), Integer.valueOf(1),
                        getViewContext().getString(R.string.log_my_viettel),
                        Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null, screen_code, null, null, null,
                        null, field_err_code, null);
                Utils.trackingLogError(getViewContext(), trackingLog);
            }
        });
    }

    /**
     * Registers with an account and passes the full response to the view on success, setting the
     * from-login flag first. No error-code handling happens here.
     */
    @Override
    public void registerWithAccountV2(String account, String deviceId, String userAgent, String location, String reasonCode, String messageBody, String serviceType) {
        mInteractor.registerWithAccountV2(account, deviceId, userAgent, location, reasonCode, messageBody, serviceType, new CommonCallback<LoginWithAccountResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<LoginWithAccountResult> call) {
                super.onError(call);
                mView.onRegisterWithAccountFail();
            }

            @Override
            public void onSuccess(Call<LoginWithAccountResult> call, Response<LoginWithAccountResult> response) {
                super.onSuccess(call, response);
                ApplicationController.getInstance().setFromLogin(true);
                mView.onRegisterWithAccountSuccess(response);
            }
        });
    }

    /**
     * Pass-through login: success sets the from-login flag and hands the raw response to
     * onLoginWithAccountSuccess, and failure calls onLoginWithAccountFail. No tracking is
     * recorded.
     */
    @Override
    public void loginWithAccountV2(String account, String action_code, String dvkt, String reason_code, String password, String serviceType, String deviceId) {
        mInteractor.loginWithAccountV2(account, action_code, dvkt, reason_code, password, serviceType, deviceId, new CommonCallback<LoginWithAccountResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<LoginWithAccountResult> call) {
                super.onError(call);
                mView.onLoginWithAccountFail();
            }

            @Override
            public void onSuccess(Call<LoginWithAccountResult> call, Response<LoginWithAccountResult> response) {
                super.onSuccess(call, response);
                ApplicationController.getInstance().setFromLogin(true);
                mView.onLoginWithAccountSuccess(response);
            }
        });
    }

    /**
     * Logs in with account and password, giving the view the raw response first. It then records a
     * KQI event and, for a missing body or a non-zero code, an E_001 password-screen error log. A
     * transport failure calls onLoginWithAccountFail, closes the KQI event with 500, and logs
     * E_001 without a transaction id or message.
     */
    @Override
    public void loginWithAccount(String account, String password, String dvkt, String serviceType, String reason_code) {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = decoder.decode(13673);
        trackingData.objectName = decoder.decode(13674);
        trackingData.objectType = decoder.decode(13675);
        KqiDataCommand kqiDataCommand = new KqiDataCommand();
        kqiDataCommand.setObjectId(account);
        kqiDataCommand.traceStartTime();
        EventData eventData = new EventData();
        trackingData.eventData = eventData;


        // endTimeLog is fixed before the request, so durationLog measures only up to the send.
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - LoginNewFragment.getStartTimeLog();
        mInteractor.loginWithAccount(account, password, dvkt, serviceType, reason_code, new CommonCallback<LoginWithAccountResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<LoginWithAccountResult> call, Response<LoginWithAccountResult> response) {
                super.onSuccess(call, response);
                ApplicationController.getInstance().setFromLogin(true);
                mView.onLoginWithAccountSuccess(response);
                if (response.body() != null)
                    kqiDataCommand.setErrorCode(response.body().getErrorCode());
                else
                    kqiDataCommand.setErrorCode(500);
                // Only failures are logged, and with no body both the transaction id and message
                // are null. Example: error code 3 with message m logs E_001 carrying m and the
                // body's transaction id.
                if (response.body() == null || response.body().getErrorCode() != 0) {
                    String tranIdTracking = response.body() != null ? response.body().getTranIdTracking() : null;
                    String message = response.body() != null ? response.body().getMessage() : null;
                    TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel),
                            tranIdTracking,
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), "E_001",
                            getActivity().getString(R.string.log_login_fail), Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null,
                            getActivity().getString(R.string.log_login_confirm_password), null, null, null,
                            message,
                            getActivity().getString(com.sellania.vietteldiscovery.R.string.log_confirm_password), null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                }
                // The KQI timer stops after the log is built, so its end time includes that work;
                // the event then goes out with the code set above.
                kqiDataCommand.traceEndTime();
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }

            @Override
            public void onError(Call<LoginWithAccountResult> call) {
                super.onError(call);
                mView.onLoginWithAccountFail();
                kqiDataCommand.traceEndTime();
                kqiDataCommand.setErrorCode(500);
                eventData.eventCommand = kqiDataCommand.createEventCommand();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                TrackingLogModel trackingLog = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                        getViewContext().getString(R.string.log_app_my_viettel), null,
                        DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                        DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog), "E_001",
                        getActivity().getString(R.string.log_login_fail), Integer.valueOf(2), Integer.valueOf(1),
                        getViewContext().getString(R.string.log_my_viettel),
                        Base64.encodeToString(account.getBytes(), Base64.NO_WRAP), null, null, null,
                        getActivity().getString(R.string.log_login_confirm_password), null, null, null, null,
                        getActivity().getString(com.sellania.vietteldiscovery.R.string.log_confirm_password), null);
                Utils.trackingLogError(getViewContext(), trackingLog);
            }
        });
    }

    /**
     * Authenticates with user name, password, a JWT, the device id and a captcha image and code,
     * handing the response or failure to the view before logging. Captcha failures are logged
     * under decoded error codes with the log_login_mobile_3g4g screen label. The slot that other
     * logs fill with the Base64 account is left null.
     */
    @Override
    public void getAuthenticate6(String userName, String password, String jwt, String deviceId, String captchaImg, String captchaCode) {
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - LoginNewFragment.getStartTimeLog();
        // Unlike the other requests, this callback is not a CommonCallback and gets no context.
        mInteractor.getAuthenticate6(userName, password, jwt, deviceId, captchaImg, captchaCode, new ViettelCallback<RestTokenModel>() {
            @Override
            public void onViettelSuccess(Call<RestTokenModel> call, Response<RestTokenModel> response) {
                // The view gets the response before any logging, whatever its error code.
                mView.onGetAuthenticate6Success(response);
                if (response.body() != null) {
                    // Only a non-zero code is logged. The transaction id goes both in its usual
                    // slot and in a second slot further on.
                    if (response.body().getErrorCode() != 0) {
                        TrackingLogModel trackingLog = new TrackingLogModel(getViewContext().getString(R.string.tracking_log_error),
                                getViewContext().getString(R.string.log_app_my_viettel),
                                response.body().getTranIdTracking(),
                                DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                                DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                                decoder.decode(4132), getViewContext().getString(R.string.log_confirm_captcha_fail),
                                Integer.valueOf(2), Integer.valueOf(1),
                                getViewContext().getString(R.string.log_my_viettel), null,
                                response.body().getTranIdTracking(), null, null,
                                getViewContext().getString(R.string.log_login_mobile_3g4g), null, null, null,
                                response.body().getMessage(),
                                getViewContext().getString(R.string.log_confirm_captcha), null);
                        Utils.trackingLogError(getViewContext(), trackingLog);
                    }
                } else {
                    // A missing body is logged with a different decoded code and no transaction id
                    // or message.
                    TrackingLogModel trackingLog = new TrackingLogModel(getViewContext().getString(R.string.tracking_log_error),
                            getViewContext().getString(R.string.log_app_my_viettel), null,
                            DateTimeUtils.convertStringTrackingLog(LoginNewFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog), Long.valueOf(durationLog),
                            decoder.decode(4133), getViewContext().getString(R.string.log_confirm_captcha_fail),
                            Integer.valueOf(2), Integer.valueOf(1),
                            getViewContext().getString(R.string.log_my_viettel), null, null, null, null,
                            getViewContext().getString(R.string.log_login_mobile_3g4g), null, null, null, null,
                            getViewContext().getString(R.string.log_confirm_captcha), null);
                    Utils.trackingLogError(getViewContext(), trackingLog);
                }
            }

            @Override
            public void onViettelFailure(Call<RestTokenModel> call) {
                mView.onGetAuthenticate6Fail();
                UtilsTTC.trackingFirebaseEvent(decoder.decode(4130));
                // Besides telling the view and sending a decoded event name to UtilsTTC, the
                // failure log leaves start, end and duration null, unlike the success-path logs.
                TrackingLogModel trackingLog = new TrackingLogModel(getViewContext().getString(R.string.tracking_log_error),
                        getViewContext().getString(R.string.log_app_my_viettel), null, null, null, null,
                        decoder.decode(4131), getViewContext().getString(R.string.log_confirm_captcha_fail),
                        Integer.valueOf(2), Integer.valueOf(1),
                        getViewContext().getString(R.string.log_my_viettel), null, null, null, null,
                        getViewContext().getString(R.string.log_login_mobile_3g4g), null, null, null, null,
                        getViewContext().getString(R.string.log_confirm_captcha), null);
                Utils.trackingLogError(getViewContext(), trackingLog);
            }
        });
    }

    /**
     * Stores the phone number for getFilledPhoneNumber; no request in this class reads it.
     */
    public void setFilledPhoneNumber(String strPhoneNumber) {
        this.filledPhoneNumber = strPhoneNumber;
    }

    /**
     * Returns the stored phone number, or null if none was set.
     */
    @Override
    public String getFilledPhoneNumber() {
        return this.filledPhoneNumber;
    }


    /**
     * Returns the value from setCodeDeepLink, or null if it was never set.
     */
    @Override
    public String getCodeDeepLink() {
        return codeDeepLink;
    }

    public void setCodeDeepLink(String codeDeepLink) {
        this.codeDeepLink = codeDeepLink;
    }

    /**
     * Changes the password during login using the saved token and login transaction id from
     * UserModel, both read at call time. Success passes "0" back through resultChangePass; any
     * other code shows the server message in the close-only dialog.
     */
    @Override
    public void changePassWordLogin(String passWord) {
        mView.showProgress();
        mInteractor.changePassWordLogin(UserModel.loadData(getViewContext()).getToken(), passWord, UserModel.loadData(getViewContext()).getTransIdLogin(), new CommonCallback<SimpleResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A request failure hides progress and shows the generic error_fail_default text.
                mView.hideProgress();
                ((LoginNewFragment) mView).showLoginError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    String resultCode = response.body().getErrorCode().toString();
                    String message = response.body().getMessage();
                    if (resultCode.equals("0")) {
                        mView.resultChangePass(resultCode);
                    } else {
                        showPopupErrorVerifyOtp(message);
                    }
                }
            }
        });
    }

    /**
     * Loads settings that need no token, from a time-based cache or from the API through
     * loadCacheOrCallApi. The view gets a SettingNoneTokenResult in each outcome: an empty one
     * when the load fails or the code is not 0.
     */
    @Override
    public void getSettingNoneToken() {
        new CachedResponseCallback<SettingNoneTokenResult>() {
            @Override
            public String key() {
                return "GET_SETTING_NONE_TOKEN_";
            }

            @Override
            public CacheType cacheType() {
                // Cached entries expire by age. The lifetime in seconds is looked up from
                // CacheTimeFactory under the same key string that key() returns.
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("GET_SETTING_NONE_TOKEN_");
            }

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                String endpoint = "";
                // Builds the settings call through DomainSwitcher's API client when
                // loadCacheOrCallApi asks for one.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getSettingNoneToken(endpoint);
            }

            @Override
            public void onGetError() {
                // On error the DialogUtils progress dialog is dismissed and the view gets an empty
                // result, so it never receives null from this method.
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                mView.getSettingNoneToken(new SettingNoneTokenResult());
            }

            @Override
            public void onGetResult(SettingNoneTokenResult result) {
                // A result is passed on only when it is non-null with error code 0; otherwise an
                // empty result replaces it.
                if (result != null && result.getErrorCode() == 0) {
                    mView.getSettingNoneToken(result);
                } else {
                    mView.getSettingNoneToken(new SettingNoneTokenResult());
                }
            }
        }.loadCacheOrCallApi();
    }
}
