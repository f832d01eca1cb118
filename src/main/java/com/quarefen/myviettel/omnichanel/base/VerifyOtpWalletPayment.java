/*
 * Runs SMS OTP confirmation for a payment that has already returned a ResultPayment. The
 * constructor reads the session token, phone number and account type from stored user data, then
 * acts on the payment's error code: it shows an alert, requests an OTP, or shows the message as a
 * toast. A successful OTP request opens a DialogEntrySmsOTP. Its submit callback posts the OTP
 * together with the transaction id and checksum, and its resend callback requests a new code.
 * Responses are routed by error code to that dialog, to an alert, or to the result and error
 * listeners. The dialog reference is state shared by the resend, error and dismiss paths.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyOtpWalletPayment {


    /**
     * Error codes compared against server results; 0 counts as success both for the OTP request
     * and for the payment confirmation.
     */
    private static final int ERROR_CODE_3 = 3;
    private static final int ERROR_CODE_0 = 0;
    private static final int ERROR_CODE_2 = 2;
    private static final int ERROR_CODE_9 = 9;
    private static final int ERROR_CODE_15 = 15;
    private static final int ERROR_CODE_10 = 10;






    private final HandlerErrorListener errorListener;
    private final HandlerResultListener listener;
    private final String payCode;
    /**
     * Replaced in the constructor by the stored session token, and sent with both the OTP request
     * and the payment confirmation.
     */
    private String token = "";

    private String phone = "";
    /**
     * Set to "DI_DONG" or "CO_DINH" from the stored account kind and sent only with the OTP
     * request.
     */
    private String typeCode = "";



    private final ResultPayment resultPayment;
    /**
     * Stays null until the first successful OTP request. Each showOtpDialog call replaces it;
     * dismissOtpDialog closes the dialog but keeps the reference.
     */
    public DialogEntrySmsOTP dialogPinCodeOtp;
    private final Activity context;

    /**
     * The whole flow starts here, so building the object triggers network or UI work at once. The
     * Builder must have been given a ResultPayment, because it is dereferenced without a check.
     */
    public VerifyOtpWalletPayment(Builder builder) {
        this.context = builder.context;
        this.resultPayment = builder.resultPayment;
        this.payCode = builder.payCode;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.token = UserModel.loadData(context).getToken();
        this.phone = UserModel.loadData(context).getPhoneNumber();
        this.typeCode = UserModel.loadData(context).isDiDongAccount() ? "DI_DONG" : "CO_DINH";
        // Code 15 shows only a notice alert, code 0 starts the OTP request, and any other code
        // just shows the payment message as a toast.
        if (resultPayment.getErrorCode() == ERROR_CODE_15) {
            showAlertDialog(resultPayment.getMessage(), true, false);
        } else if (resultPayment.getErrorCode() == ERROR_CODE_15 || resultPayment.getErrorCode() == ERROR_CODE_0) {
            getSmsOtp(false);
        } else {
            try {
                Toast.customToastFullContent(context, resultPayment.getMessage(), Toast.LENGTH_LONG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * When offline, shows a toast and returns before any progress dialog appears. The isResend
     * flag is passed unchanged to handleResponseOtp and decides whether an existing dialog is
     * updated or a new one is opened.
     */
    private void getSmsOtp(boolean isResend) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToastShort(context, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.getOtpPaymentToken(token, phone, resultPayment.transactionId, false, typeCode, new ViettelCallback<OTPCommonResult>() {
            @Override
            public void onViettelSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                // The progress dialog is closed first, so no later branch leaves it on screen.
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) {
                    Toast.customToastFullContent(context, context.getString(R.string.error_fail_default), Toast.LENGTH_SHORT);
                } else {
                    // The response data is converted into an OTPCommonDataResponse. When that
                    // conversion yields null, only the top-level message is available, and it is
                    // shown as a failure alert.
                    OTPCommonDataResponse otpCommonDataResponse = ConvertJson.convertJsonToLoginCommon(context, response.body().getData());
                   if(null==otpCommonDataResponse) {
                       showErrorAlert(response.body().getMessage());
                   }else {
                       handleResponseOtp(response.body().getErrorCode(), response.body().getMessage(), otpCommonDataResponse, isResend);
                   }
                }
            }

            @Override
            public void onViettelFailure(Call<OTPCommonResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.customToastFullContent(context, context.getString(R.string.error_fail_default), Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Routes an OTP request response. Code 0 opens or refreshes the entry dialog. Code 9 covers an
     * OTP limit or a still-valid earlier OTP. Any other code shows an alert.
     */
    private void handleResponseOtp(int errorCode, String message, OTPCommonDataResponse data, boolean isResend) {
        // Only a failed OTP request for the "esim" pay code is reported as an analytics event.
        if(errorCode !=0){
            if (payCode.equals("esim")) {
                InsiderUtils.pushEventError("doiesim_xacthucotp_fail", message);
            }
        }
        if (errorCode == 0) {
            // A resend reuses the open dialog: its timer restarts from the dialog's own count
            // fields, resending is hidden, and the top-level message is shown. A first request
            // instead opens a new dialog and shows the data message.
            if (isResend) {
                if (dialogPinCodeOtp != null) {
                    showKeyboard(dialogPinCodeOtp);
                    dialogPinCodeOtp.setErrorCode(errorCode);
                    dialogPinCodeOtp.startTimerAfterApiResponse(dialogPinCodeOtp.count, dialogPinCodeOtp.countResendOTP);
                }
                setResetInfo(data);
                Toast.showToast(context, message);
            } else {
                showOtpDialog(data, false);
                if (dialogPinCodeOtp != null) {
                    dialogPinCodeOtp.setErrorCode(errorCode);
                }

                Toast.showToast(context, data.getMessage());
            }
        }  else if (errorCode == ERROR_CODE_9) {
            // On a resend, reaching the OTP limit goes straight to the alert, before any
            // reopening.
            if(isResend) {
                if (data.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                    showAlertDialog(message, false, true);
                    return;
                }
            }
            // A still-valid earlier OTP reopens the dialog with the old expiry and resending
            // disabled. If the limit check below also matches, showAlertDialog closes that dialog
            // again.
            if (data.isRecentOTPValid()) {
                dismissOtpDialog();
                showOtpDialog(data, true);
            }
            if (data.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                showAlertDialog(message, false, true);
                return;
            }

            // Otherwise the open dialog is kept, marked with the wrong-OTP message, and given the
            // keyboard again.
            if (dialogPinCodeOtp != null) {
                dialogPinCodeOtp.setErrorCode(errorCode);
                dialogPinCodeOtp.showMessageWrongOTP(message);
                dialogPinCodeOtp.setInfoError();
                showKeyboard(dialogPinCodeOtp);
            }

        } else {
            // Code 10 uses the neutral notice title; every other code gets the failure title. Both
            // show the error icon.
            showAlertDialog(message, errorCode == ERROR_CODE_10, true);
        }
    }

    private void showErrorAlert(String message) {
        showAlertDialog(message, false, true);
    }

    private void setResetInfo(OTPCommonDataResponse data) {
        if (dialogPinCodeOtp != null) {
            dialogPinCodeOtp.showMessageWrongOTP(data.getMessage());
            dialogPinCodeOtp.hiddenResendOTP();
        }

    }

    /**
     * Always closes the OTP dialog before building the alert, so an alert never sits on top of OTP
     * entry. isInfo picks the notice or the failure title, and showIcon picks the error drawable
     * or -1.
     */
    private void showAlertDialog(String message, boolean isInfo, boolean showIcon) {
        dismissOtpDialog();

        String title = isInfo ?
                context.getResources().getString(com.sellania.myviettel.R.string.lb_thong_bao) :
                context.getResources().getString(com.sellania.myviettel.R.string.khong_thanh_cong);

        int iconResId;
        if (showIcon) {

            iconResId = R.drawable.icon_change_password_error_new;
        } else {

            iconResId = -1;
        }

        UIDialogImageCustomEdit.Builder dialog = new UIDialogImageCustomEdit.Builder(context)
                .setImgDialog(iconResId)
                .setMessageTitle(title);
        DialogWindowHelper.setBoldTitleMessage(dialog, message).
                setTextColorMessage(ContextCompat.getColor(context, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(context.getResources().getString(com.sellania.myviettel.R.string.dong))
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .setCancelDialog(false)
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new ESimWithoutLoginCallbacks(21))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Does nothing when the fragment has no Dialog or window yet, for example before it has been
     * shown.
     */
    private void showKeyboard(@NonNull DialogFragment dialog) {
        Dialog dialogD = dialog.getDialog();
        if (dialogD != null && dialogD.getWindow() != null) {
            dialogD.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Times from the server are turned into milliseconds with one extra second. For example, an
     * expiry of 60 gives (60 + 1) * 1000 = 61000, and a send period of 30 gives 31000. A
     * resend-mode dialog uses the old expiry and a period of 0.
     */
    private void showOtpDialog(OTPCommonDataResponse data, boolean isResend) {
        KeyboardUtil.hide(context);
        int expiredTime;
        if (isResend) {
            expiredTime = data.getOldExpiredTime();
        } else {
            expiredTime = data.getExpriedTime();
        }

        expiredTime = (expiredTime + 1) * 1000;

        int periodSendOtp;
        if (isResend) {
            periodSendOtp = 0;
        } else {
            periodSendOtp = (data.getPeriodSendOtp() + 1) * 1000;
        }

        String content = data.getOtpDescription();
        // The dialog's submit button feeds submitOTP, and its resend button calls getSmsOtp(true),
        // which makes the resend loop.
        dialogPinCodeOtp = new DialogEntrySmsOTP(context, expiredTime, periodSendOtp, content, new DialogEntrySmsOTP.ConfirmOTPListener() {

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                submitOTP(otp);
            }

            @Override
            public void onResendOTP() {
                getSmsOtp(true);
            }
        });
        // In resend mode, set after reopening for a still-valid OTP, the dialog opens with
        // resending disabled.
        dialogPinCodeOtp.setDisableResendOTP(isResend);
        dialogPinCodeOtp.show(context.getFragmentManager(), "dialog");
    }

    /**
     * Confirms the payment with the entered OTP, the transaction id and the checksum. The response
     * decides whether the dialog stays open, an alert appears, or the result listener gets the
     * outcome.
     */
    private void submitOTP(String otp) {
        DialogUtils.showProgressDialog(context);
        NetWorkController.payResultToken(token, otp, resultPayment.transactionId, resultPayment.checkSum, new CommonCallback<SimpleResult>(context) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() == null) {
                    Toast.showToast(context, context.getString(R.string.error_fail_default));
                    if (errorListener != null) {
                        errorListener.onError(response.body().getErrorCode(), response.body().getMessage());
                    }
                } else {
                    // Every non-zero code is passed to the error listener first, including codes 2
                    // and 3, which are handled further below.
                    if (response.body().getErrorCode() != 0) {
                        if (errorListener != null) {
                            errorListener.onError(response.body().getErrorCode(), response.body().getMessage());
                        }
                    }
                    // Code 2 with an open dialog keeps the user in OTP entry with the server
                    // message. With no dialog, the code falls through and is treated as a final
                    // result below.
                    if (response.body().getErrorCode() == ERROR_CODE_2) {

                        if (dialogPinCodeOtp != null) {
                            dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            dialogPinCodeOtp.setInfoError();
                            return;
                        }
                    }
                    // Code 3 with a dialog shows a failure alert, which also closes the OTP
                    // dialog. With no dialog it falls through to the final-result branch.
                    if (response.body().getErrorCode() == ERROR_CODE_3) {

                        if (dialogPinCodeOtp != null) {
                            showErrorAlert(response.body().getMessage());
                            return;
                        }
                    }

                    // Codes 0, 2 and 3 end the flow: the dialog is closed and the listener gets
                    // the transaction id and message. Both steps are skipped when no result
                    // listener was set. Any other code is shown only as a toast and leaves the
                    // dialog open.
                    if (response.body().getErrorCode() == 0 || response.body().getErrorCode() == 2 || response.body().getErrorCode() == 3) {
                        if (listener != null) {
                            dismissOtpDialog();
                            listener.showResult(resultPayment.transactionId, response.body().getMessage());
                        }
                    } else {
                        Toast.customToastFullContent(context, response.body().getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                Toast.showToast(context, context.getString(R.string.error_fail_default));
            }
        });
    }

    /**
     * Safe to call before any dialog exists. After a dismiss the reference remains, so later null
     * checks still pass for the closed dialog.
     */
    public void dismissOtpDialog() {
        if (dialogPinCodeOtp != null) {
            KeyboardUtil.hide(context);
            dialogPinCodeOtp.dismiss();
        }
    }

    /**
     * Receives the final outcome of confirmation, for codes 0, 2 or 3, with the transaction id
     * used in the request.
     */
    public interface HandlerResultListener {
        void showResult(String tranID, String message);
    }

    /**
     * Receives every non-zero code from payment confirmation, before the code-specific UI handling
     * runs.
     */
    public interface HandlerErrorListener {
        void onError(int errorCode, String message);
    }

    /**
     * Collects the constructor inputs. Only getOtp is required in practice; payCode defaults to an
     * empty string and both listeners may stay null.
     */
    public static class Builder {

        private final Activity context;

        private ResultPayment resultPayment;
        private HandlerResultListener listener;
        private HandlerErrorListener errorListener;
        private String payCode = "";

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder getOtp(ResultPayment resultPayment) {
            this.resultPayment = resultPayment;
            return this;
        }

        public Builder getPayCode(String payCode) {
            this.payCode = payCode;
            return this;
        }

        public Builder handlerResult(HandlerResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder handlerError(HandlerErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public VerifyOtpWalletPayment build() {
            return new VerifyOtpWalletPayment(this);
        }
    }

    /**
     * The payment result that drives the flow. The getters map null to an empty string, but this
     * class reads the fields directly, so a null transaction id or checksum goes to the network
     * calls as null.
     */
    public static class ResultPayment extends SimpleResult {
        @SerializedName("transactionId")
        private String transactionId;
        @SerializedName("checkSum")
        private String checkSum;

        public ResultPayment(Integer errorCode, String message, String transactionId, String checkSum) {
            this.setErrorCode(errorCode);
            this.setMessage(message);
            this.transactionId = transactionId;
            this.checkSum = checkSum;
        }
        public String getTransactionId() {
            return transactionId == null ? "" : transactionId;
        }

        public String getCheckSum() {
            return checkSum == null ? "" : checkSum;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setCheckSum(String checkSum) {
            this.checkSum = checkSum;
        }
    }

    /**
     * The notice dialog's dismiss needs nothing more: its buttons already closed it.
     */
    public static void noOp() {
    }
}
