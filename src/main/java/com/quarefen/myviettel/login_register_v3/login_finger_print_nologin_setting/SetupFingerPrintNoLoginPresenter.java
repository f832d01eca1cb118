/*
 * Drives the fingerprint setup screen's four server requests: OTP request, mobile login with OTP,
 * account login and the fingerprint on/off switch. Each method shows a progress dialog, calls the
 * interactor with an anonymous CommonCallback, and in the callback dismisses the dialog, checks
 * the response and its errorCode, then calls a View method, with analytics events pushed along the
 * way. mView and mInteractor come from the base Presenter via onCreateView and onCreateInteractor,
 * so they must be set before any request method runs.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SetupFingerPrintNoLoginPresenter extends Presenter<SetupFingerPrintNoLoginContract.View, SetupFingerPrintNoLoginContract.Interactor>
        implements SetupFingerPrintNoLoginContract.Presenter {
    /**
     * Nothing runs on start; every request is triggered by the view calling a contract method.
     */
    @Override
    public void start() {
    }

    @Override
    public void loginMobileV5(String msisdn, String loginName, String password, String otp) {
        // The progress dialog shown here is dismissed in both onSuccess and onError of the
        // callback below.
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The fourth argument is a fixed value from ngun.fwxn rather than one of the caller's
        // parameters; the callback is bound to the view's context.
        mInteractor.loginMobileV5(msisdn, loginName, password, ngun.fwxn(12182), otp, new CommonCallback<OTPCommonResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                DialogUtils.dismissProgressDialog();
                // The login flag on the application is set before the body is checked, so it is
                // set even when the server reports an error.
                ApplicationController.getInstance().setFromLogin(true);
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // errorCode 0 means success; the data is converted to a RestTokenModel and the
                    // success dialog appears only when it carries a non-empty fingerprint refresh
                    // key.
                    if (response.body().getErrorCode() == 0) {
                        RestTokenModel model = ConvertJson.convertJsonToRestTokenModel(getActivity(), (response.body().getData()));
                        if (!StringUtils.isNullOrEmpty(model.getData().getKeyRefreshFingerPrint()))
                            mView.showDialogOtpMobileSuccess(model);
                        // The event is pushed on errorCode 0 whether or not the success dialog was
                        // shown.
                        InsiderUtils.pushEventNoParameter(ngun.fwxn(9529));
                    } else if (response.body().getErrorCode() == 1) {
                        // For errorCode 1 the message is checked for a system error; if so a
                        // generic popup with a fixed code replaces the server message.
                        if (com.quarefen.myviettel.login_register_v3.utils.DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                            String userCode = ngun.fwxn(9530);
                            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, userCode));
                        } else {
                            mView.showDialogConfirmOtpFailNew(response.body().getMessage());
                        }
                    } else if (response.body().getErrorCode() == 105 || response.body().getErrorCode() == 5) {
                        // Codes 105 and 5 use the older failure dialog; every other non-zero code,
                        // and code 1 without a system error, use showDialogConfirmOtpFailNew.
                        mView.showDialogConfirmOtpFail(response.body().getMessage());
                    } else {
                        mView.showDialogConfirmOtpFailNew(response.body().getMessage());
                    }
                } else {
                    // With no body a system-error popup is shown with its own code, distinct from
                    // the code used for the errorCode 1 popup.
                    String userCode = ngun.fwxn(9531);
                    com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, userCode));
                    // The body is null here, so there is no server message to report
                    String reason = "";
                    String event = ngun.fwxn(9532);
                    String insiderKey = ngun.fwxn(9533);
                    InsiderUtils.pushEventWithKeyAndValue(event, insiderKey, reason);
                }
            }

            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);
                // Transport failure: the dialog is dismissed, a default error toast shown and a
                // failure event pushed with an empty value.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(SetupFingerPrintNoLoginPresenter.this.getViewContext(), R.string.error_fail_default);
                String eventValue = ngun.fwxn(9527);
                String key = ngun.fwxn(9528);
                InsiderUtils.pushEventWithKeyAndValue(key, eventValue, "");
            }
        });
    }

    @Override
    public void loginWithAccount(String msisdn, String loginName, String password, String deviceType, String sessionID) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // A fixed ngun.fwxn value is sent in the interactor's appCode position.
        mInteractor.loginWithAccount(msisdn, loginName, password, ngun.fwxn(12183), deviceType, sessionID, new CommonCallback<LoginWithAccountResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<LoginWithAccountResult> call, Response<LoginWithAccountResult> response) {
                super.onSuccess(call, response);
                ApplicationController.getInstance().setFromLogin(true);
                DialogUtils.dismissProgressDialog();
                // Both response and body are checked; if either is null the call ends after the
                // dialog is dismissed, with no message.
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            // A non-empty listAccount stops the flow with the
                            // announce_input_acc_fix toast; the success path runs only when the
                            // list is empty.
                            if (!response.body().getListAccount().isEmpty()) {
                                Toast.showToast(SetupFingerPrintNoLoginPresenter.this.getViewContext(), com.sellania.myviettel.R.string.announce_input_acc_fix);
                            } else {
                                // Success also needs a non-empty refresh key in data.data; without
                                // it nothing is shown and no event is pushed.
                                if (!StringUtils.isNullOrEmpty(response.body().getData().getData().getKeyRefreshFingerPrint())) {
                                    mView.showDialogOtpFixSuccess(response);
                                    String event = "setting_finger_success";
                                    InsiderUtils.pushEventNoParameter(event);
                                }
                            }
                        } else {
                            // Any non-zero errorCode is logged as login_fail first, then mapped to
                            // a dialog the same way as loginMobileV5, except the system error
                            // popup uses the fixed code E-1.
                            UtilsTTC.trackingFirebaseEvent("login_fail");
                            if (response.body().getErrorCode() == 1) {
                                if (com.quarefen.myviettel.login_register_v3.utils.DialogUtils.checkShowDialogSystemError(response.body().getMessage())) {
                                    String userCode = "E-1";
                                    com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, userCode));
                                } else {
                                    mView.showDialogConfirmOtpFailNew(response.body().getMessage());
                                }
                            } else if (response.body().getErrorCode() == 105 || response.body().getErrorCode() == 5) {
                                mView.showDialogConfirmOtpFail(response.body().getMessage());
                            } else {
                                mView.showDialogConfirmOtpFailNew(response.body().getMessage());
                            }
                            // The fail event records the server message under fail_reason for
                            // every non-zero code.
                            String failReason = response.body().getMessage();
                            String key = "setting_finger_fail";
                            InsiderUtils.pushEventWithKeyAndValue(key, "fail_reason", failReason);
                        }

                    }
                }
            }

            @Override
            public void onError(Call<LoginWithAccountResult> call) {
                // onError logs login_fail before calling super, then pushes the fail event with an
                // empty reason.
                UtilsTTC.trackingFirebaseEvent("login_fail");
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(SetupFingerPrintNoLoginPresenter.this.getViewContext(), R.string.error_fail_default);
                String key = "setting_finger_fail";
                InsiderUtils.pushEventWithKeyAndValue(key, "fail_reason", "");
            }
        });
    }

    @Override
    public SetupFingerPrintNoLoginContract.Interactor onCreateInteractor() {
        // Each presenter builds its own interactor bound to itself.
        return new SetupFingerPrintNoLoginInteractor(this);
    }

    @Override
    public SetupFingerPrintNoLoginContract.View onCreateView() {
        // The view is the fragment from SetupFingerPrintNoLoginFragment.getInstance(); the
        // activity mounts it via getFragment.
        return SetupFingerPrintNoLoginFragment.getInstance();
    }

    @Override
    public void getOTPCommon(String msisdn, int typeOTP, String loginName, String deviceType, String sessionID, boolean isNeedPhoneList) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The token is read from the stored UserModel each time the request is made.
        mInteractor.getOTPCommon(UserModel.loadData(getViewContext()).getToken(), msisdn, loginName, deviceType, sessionID, isNeedPhoneList, new CommonCallback<OTPCommonResult<Object>>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                DialogUtils.dismissProgressDialog();
                ApplicationController.getInstance().setFromLogin(true);
                super.onSuccess(call, response);
                OTPCommonResult<Object> commonResult = response.body();
                OTPCommonDataResponse otpCommonDataResponse = null;
                // Conversion errors are ignored, leaving otpCommonDataResponse null for the view
                // methods below; a null body also lands here, since getData on null throws inside
                // the try.
                try {
                    otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(getActivity(), commonResult.getData());
                } catch (Exception e) {
                }
                // With a null body nothing further happens: no toast, no dialog.
                if (commonResult != null) {
                    if (commonResult.getErrorCode() == 0) {
                        Toast.customToastCenterScreen(getActivity(), commonResult.getMessage(), Toast.LENGTH_LONG);
                        // typeOTP 0 calls showDialogGetOtp, 1 calls initResendOtp; any other value
                        // shows only the toast.
                        if (typeOTP == 0) {
                            mView.showDialogGetOtp(msisdn, otpCommonDataResponse, commonResult);
                        } else if (1 == typeOTP) {
                            mView.initResendOtp(otpCommonDataResponse, commonResult);
                        }
                    } else if (commonResult.getErrorCode() == 7 || commonResult.getErrorCode() == 9) {
                        // Codes 7 and 9 go straight to getOTPCommonError; code 1 does too unless
                        // its message marks a system error.
                        mView.getOTPCommonError(commonResult, otpCommonDataResponse);
                    } else if (commonResult.getErrorCode() == 1) {
                        if (com.quarefen.myviettel.login_register_v3.utils.DialogUtils.checkShowDialogSystemError(commonResult.getMessage())) {
                            String userCode = ngun.fwxn(9526);
                            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, userCode));
                        } else {
                            mView.getOTPCommonError(commonResult, otpCommonDataResponse);
                        }
                    } else {
                        mView.getOTPCommonError(commonResult, otpCommonDataResponse);
                    }
                }
            }

            @Override
            public void onError(Call<OTPCommonResult<Object>> call) {
                // On transport failure only a default toast is shown; the view's OTP dialogs are
                // not touched.
                DialogUtils.dismissProgressDialog();
                super.onError(call);
                Toast.showToast(SetupFingerPrintNoLoginPresenter.this.getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void turnOnOffFingerPrint(String phoneNumber, String appCode, String actionFinger) {
        DialogUtils.showProgressDialog(mView.getViewContext());
        // The token is read once, before the callback is created, and sent with the switch
        // request.
        String token = UserModel.loadData(getViewContext()).getToken();
        // Declared with the raw CommonCallback type, so its type argument is not checked when
        // passed to the interactor.
        CommonCallback callback = new CommonCallback<TurnOnOffFingerPrintResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<TurnOnOffFingerPrintResult> call, Response<TurnOnOffFingerPrintResult> response) {
                DialogUtils.dismissProgressDialog();
                super.onSuccess(call, response);
                // actionFinger must not be null, since the branches below call equals on it.
                if (response != null) {
                    if (response.body() != null) {
                        // Example: errorCode 0 with action on and a key present saves the key and
                        // shows success; errorCode 0 with action on but an empty key falls to the
                        // failure dialog; errorCode 0 with off removes the key.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null
                                && !StringUtils.isNullOrEmpty(response.body().getData().getKeyRefreshByFinger())
                                && actionFinger.equals("on")) {
                            mView.saveKeyRefreshFinger(response.body().getData().getKeyRefreshByFinger());
                            mView.showDialogTurnOnOffSuccess();
                        } else if (response.body().getErrorCode() == 0 && actionFinger.equals("off")) {
                            mView.removeKeyRefreshFinger();
                            mView.showDialogConfirmOffFingerSuccess();
                        } else {
                            // Any non-zero code, for either action, or an action other than on or
                            // off, ends here with the server message.
                            mView.showDialogConfirmOffFingerFail(response.body().getMessage());
                        }
                    }
                }

            }

            @Override
            public void onError(Call<TurnOnOffFingerPrintResult> call) {
                // The toast appears before super.onError runs; no view state changes on failure.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(SetupFingerPrintNoLoginPresenter.this.getViewContext(), R.string.error_fail_default);
                super.onError(call);

            }
        };
        mInteractor.turnOnOffFingerPrint(token, phoneNumber, appCode, actionFinger, callback);
    }
}
