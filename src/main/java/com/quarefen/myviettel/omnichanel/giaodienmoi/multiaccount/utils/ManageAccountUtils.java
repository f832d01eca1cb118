/*
 * Drives linking another account to the signed-in user through an OTP round trip.
 * callOtpMultiSignInNew asks the server for a code and passes the result to onHandleResponseApi,
 * which routes it by error group. On success it calls onShowBaseOTPDialog, which opens or
 * refreshes a single BaseOtpDialog. That dialog's callbacks call back into callLinkAccByIdNoV2New
 * to check an entered code, or into callOtpMultiSignInNew to resend. The shared baseOtpDialog
 * field lets each error path choose between writing inside the open dialog and falling back to a
 * toast or popup.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.utils;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.login_register_v3.utils.builder.HandleErrorResponse;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ManageAccountUtils {
    /**
     * At most one OTP dialog is tracked at a time; null means none exists, and a non-null dialog
     * may still be closed, so callers also check isShowing().
     */
    BaseOtpDialog baseOtpDialog;
    Activity activity;
    String mToken;

    public ManageAccountUtils(Activity activity) {
        this.activity = activity;
        // The token is read once here and reused by callOtpMultiSignInNew, whereas
        // callLinkAccByIdNoV2New reloads it from UserModel on every call.
        mToken = UserModel.loadData(activity).getToken();
    }

    /**
     * Static bridge that lets code holding an instance reach the private popup method; the
     * blacklist handler in onHandleResponseApi uses it.
     */
    public static void showVerifyOtpErrorPopup(ManageAccountUtils manageAccountUtils, String message) {
        manageAccountUtils.showPopupErrorImage7And9VerifyOtp(message);
    }

    /**
     * Submits the entered OTP to link the account. accountSMS is what gets sent to the server,
     * while account is only used to label the success dialog. The OTP dialog always calls this
     * with type 1.
     */
    public void callLinkAccByIdNoV2New( int type, String otp, final String account, String accType, String accountSMS) {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(activity);
        // The argument order differs from this method's own parameters: accountSMS comes before
        // accType.
        NetWorkController.linkAccByIdNoV2New(UserModel.loadData(activity).getToken(), type, otp, accountSMS, accType, new CommonCallback<LinkAccResult>(activity) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                // The progress dialog is closed before the error popup, so the two are never on
                // screen together.
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();

                DialogUtils.showPopupErrorVerifyOtp(activity, activity.getString(R.string.loi_he_thong, "E-500"));
                LogKpiAppUtils.getInstance().logKpiAppScreen(activity, "", "E_006",
                        "Lien ket thue bao di dong  khong thanh cong", "2", "1", "Lien_ket_thue_bao_di_dong", "", "XACTHUCOTP");
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // Posted before the body is checked, so listeners refresh their data after every
                // HTTP response, including error codes and empty bodies.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();

                if (response != null && response.body() != null) {

                    // Error code 0 means the link succeeded. The OTP dialog is closed and nulled
                    // first, so a later OTP request builds a fresh one.
                    if (response.body().getErrorCode() == 0) {
                        dismissBaseOTPDialog();
                                new CancelLinkedAccountDialogSuccess(activity, account, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
                                    @Override
                                    public void onClick() {
                                        // Tapping the success dialog starts the main activity;
                                        // this activity itself is not finished here.
                                        Intent intent = new Intent(activity, NMainActivity.class);
                                        activity.startActivity(intent);
                                    }
                                }).show();
                    } else {

                        // With no data payload, only error code 1 may write into the open OTP
                        // dialog. For example, code 1 while the dialog exists but was closed falls
                        // through to a toast.
                        if (response.body().getData() == null) {
                            if (response.body().getErrorCode() == 1) {
                                if (baseOtpDialog != null) {
                                    if (baseOtpDialog.isShowing()) {
                                        baseOtpDialog.showErrorTv(response.body().getMessage());
                                        baseOtpDialog.showKeyboard();
                                    } else
                                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                                }
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                            }
                            // Returning here keeps the code below from reading getData() when it
                            // is null.
                            return;
                        }
                        // With a payload and error code 2, only the "WRONG_OTP" code keeps the
                        // user in the dialog with the message under the input and the keyboard
                        // raised, so they can retype.
                        if (response.body().getErrorCode() == 2) {
                            switch (response.body().getData().getCode()) {
                                case "WRONG_OTP":
                                    if (baseOtpDialog != null) {
                                        if (baseOtpDialog.isShowing()) {
                                            baseOtpDialog.showErrorTv(response.body().getMessage());
                                            baseOtpDialog.showKeyboard();
                                        } else
                                            com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                                    }
                                    break;
                                default:
                                    com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                                    break;
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                        }
                    }

                } else {
                    // A response with no body is shown as a system error tagged "E-200NULL",
                    // separate from the network failure tag "E-500".
                    DialogUtils.showPopupErrorVerifyOtp(activity, activity.getString(R.string.loi_he_thong, "E-200NULL"));
                }
            }
        });
    }

    private void showPopupErrorImage7And9VerifyOtp(String message) {
        // The dismiss listener is empty, so closing this popup triggers nothing else.
        DialogUtils.showPopupErrorImage7And9VerifyOtp(activity, message, true, new DialogUtils.EventDismissDialogListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Requests an OTP for the account to be linked. It is used for both the first send and the
     * dialog's resend, and every body-bearing reply goes through onHandleResponseApi.
     */
    public void callOtpMultiSignInNew(final String account, final String accType, String accountSMS) {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(activity);

        String token = mToken;
        NetWorkController.otpMultiSignInNew(token, account, accType, accountSMS, new CommonCallback<OTPCommonResult>(activity) {
            @Override
            public void onError(Call<OTPCommonResult> call) {
                super.onError(call);

                DialogUtils.showPopupErrorVerifyOtp(activity, activity.getString(R.string.loi_he_thong, "E-500"));
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                LogKpiAppUtils.getInstance().logKpiAppScreen(activity, "", "E_006",
                        "Lay ma otp that bai", "2", "1", "Lien_ket_thue_bao_di_dong", "", "LAYOTP");
            }

            @Override
            public void onSuccess(Call<OTPCommonResult> call, Response<OTPCommonResult> response) {
                super.onSuccess(call, response);
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();

                if (response != null && response.body() != null) {
                    // Every body is routed first, so the user sees the result before the failure
                    // below is logged.
                    onHandleResponseApi(response.body(), account, accType, accountSMS);

                    // Only non-zero error codes are logged, using the server's tracking id and
                    // message; a network error logs with an empty tracking id.
                    if (response.body().getErrorCode() != 0) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(activity, response.body().getTranIdTracking(), "E_006",
                                "Lay ma otp that bai", "2", "1", "Lien_ket_thue_bao_di_dong", response.body().getMessage(), "LAYOTP");
                    }
                } else {
                    DialogUtils.showPopupErrorVerifyOtp(activity, activity.getString(R.string.loi_he_thong, "E-200NULL"));
                }
            }
        });
    }


    public BaseOtpDialog getBaseOtpDialog() {
        return baseOtpDialog;
    }

    /**
     * Registers one listener per error group with HandleErrorResponse and lets that class decide
     * which listener runs. The listeners reuse four helpers: onShowBaseOTPDialog,
     * showErrorTextOrToast, showErrorTextOrPopup and dismissBaseOTPDialog. account, accType and
     * accountSMS are only carried through, so a newly built dialog can resend and verify for the
     * same account.
     */
    public void onHandleResponseApi(OTPCommonResult response, String account, String accType, String accountSMS) {
        new HandleErrorResponse.Builder()
                .setActivity(activity)
                .setOtpCommonResult(response)
                .setHandleErrorSuccessListener(new HandleErrorResponse.HandleErrorSuccessListener() {
                    @Override
                    public void onSuccess(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        // true puts the server message in a centred toast rather than in the
                        // dialog's error text.
                        onShowBaseOTPDialog(body, dataResponse, true, account, accType, accountSMS);
                    }
                })
                .setHandleError1Listener(new HandleErrorResponse.HandleError1Listener() {
                    @Override
                    public void onNormal(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrToast(body, dataResponse);
                    }

                    @Override
                    public void onServer(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        // The server variant of group 1 ignores the body message and shows a fixed
                        // system error tagged "E-1".
                        DialogUtils.showPopupErrorVerifyOtp(activity, activity.getString(R.string.loi_he_thong, "E-1"));
                    }
                })
                .setHandleError2Listener(new HandleErrorResponse.HandleError2Listener() {
                    @Override
                    public void onNormal(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        // Unlike the other paths, this uses the platform toast directly and does
                        // not check the OTP dialog.
                        android.widget.Toast.makeText(activity, body.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWrongOTP(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrToast(body, dataResponse);
                    }
                })
                .setHandleError7Listener(new HandleErrorResponse.HandleError7Listener() {
                    @Override
                    public void onNormal(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrPopup(body, dataResponse);
                    }

                    @Override
                    public void onReset(OTPCommonResult body, OTPCommonDataResponse dataResponse, int errorCode) {
                        // The reset case delegates to onSpecial, so both give the same message
                        // handling and disable resending.
                        onSpecial(body, dataResponse);
                    }

                    @Override
                    public void onSpecial(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrPopup(body, dataResponse);
                        // Resend is disabled only when the dialog is on screen, so a closed or
                        // missing dialog is left alone.
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }
                })
                .setHandleError9Listener(new HandleErrorResponse.HandleError9Listener() {
                    @Override
                    public void onExpired(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        // false shows the message as the dialog's error text. onShowBaseOTPDialog
                        // always leaves baseOtpDialog non-null, either the showing one or a newly
                        // assigned one, which is why the next line needs no null check.
                        onShowBaseOTPDialog(body, dataResponse, false, account, accType, accountSMS);

                        baseOtpDialog.disableResendOTPTv();
                    }

                    @Override
                    public void onNormal(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrPopup(body, dataResponse);
                    }

                    @Override
                    public void onReset(OTPCommonResult body, OTPCommonDataResponse dataResponse, int errorCode) {
                        showErrorTextOrPopup(body, dataResponse);
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }

                    @Override
                    public void onSpecial(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrPopup(body, dataResponse);
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }
                })
                .setHandleError10Listener(new HandleErrorResponse.HandleError10Listener() {
                    @Override
                    public void onBlacklist(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        // The dialog is closed first so the blacklist popup is not shown beneath
                        // it.
                        dismissBaseOTPDialog();
                        showVerifyOtpErrorPopup(ManageAccountUtils.this, body.getMessage());
                    }
                })
                .setHandleErrorOtherListener(new HandleErrorResponse.HandleErrorOtherListener() {
                    @Override
                    public void onSuccess(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
                        showErrorTextOrToast(body, dataResponse);
                    }
                })
                .build();

    }

    /**
     * Nulling the field after dismiss makes the other checks treat the dialog as gone, and the
     * next successful OTP request builds a new one.
     */
    public void dismissBaseOTPDialog() {
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
            baseOtpDialog = null;
        }
    }

    /**
     * Writes the message inside the dialog only when it is both present and showing, and toasts
     * otherwise. The dataResponse argument is not read.
     */
    public void showErrorTextOrToast(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.showErrorTv(body.getMessage());
                baseOtpDialog.showKeyboard();
            } else
                com.sellania.myviettel.util.Toast.showToast(activity, body.getMessage());
        } else {
            com.sellania.myviettel.util.Toast.showToast(activity, body.getMessage());
        }
    }

    /**
     * Same choice as showErrorTextOrToast, but the fallback is the Image7And9 error popup instead
     * of a toast.
     */
    public void showErrorTextOrPopup(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.showErrorTv(body.getMessage());
                baseOtpDialog.showKeyboard();
            } else
                showPopupErrorImage7And9VerifyOtp(body.getMessage());
        } else {
            showPopupErrorImage7And9VerifyOtp(body.getMessage());
        }
    }

    /**
     * Reuses a showing dialog by restarting its resend and expiry countdowns and replacing its
     * content. Otherwise it builds a new dialog, which also happens when the tracked one exists
     * but is closed. showToast picks between a centred toast and the inline error text.
     */
    public void onShowBaseOTPDialog(OTPCommonResult body, OTPCommonDataResponse dataResponse, boolean showToast, String account, String accType, String accountSMS) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            // The resend countdown uses getPeriodSendOtp and the expiry countdown uses
            // getIntExpriedTime, both taken from the latest server reply.
            baseOtpDialog.initCountdownTimerResend(dataResponse.getPeriodSendOtp());
            baseOtpDialog.initCountdownTimer(dataResponse.getIntExpriedTime());
            // The order matters: initValue runs before the content and message are set.
            baseOtpDialog.initValue();
            baseOtpDialog.setContent(dataResponse.getOtpDescription());
            if (!showToast) {
                baseOtpDialog.showErrorTv(body.getMessage());
            } else {
                baseOtpDialog.showToastCenter(body.getMessage());
            }
            baseOtpDialog.showKeyboard();
        } else {
            // A closed dialog left in the field is simply replaced without calling dismiss.
            baseOtpDialog = BaseOtpDialog.newInstance();
            baseOtpDialog.setData(activity, account, dataResponse.getIntExpriedTime(), dataResponse.getPeriodSendOtp(), new BaseOtpDialog.GetCheckOTPListener() {
                @Override
                public void checkOtp(BaseOtpDialog dialog, String otp) {
                    // Entered codes go to the link call with type 1, using the same account values
                    // captured when this dialog was built.
                    callLinkAccByIdNoV2New(1, otp, account, accType, accountSMS);
                }

                @Override
                public void getOtp(BaseOtpDialog dialog) {
                    // Resend repeats the OTP request, whose success path refreshes this same
                    // dialog if it is still showing.
                    callOtpMultiSignInNew(account, accType, accountSMS);
                }
            });
            // Resend starts disabled; presumably the dialog re-enables it after its resend
            // countdown, since that logic is not visible here.
            baseOtpDialog.setEnableResend(false);
            baseOtpDialog.setContent(dataResponse.getOtpDescription());
            baseOtpDialog.setTextFinish(activity.getString(com.sellania.myviettel.R.string.ma_otp_het_hieu_luc_v2));
            if (showToast) {
                // A new dialog with showToast set shows the message twice: once as a screen toast
                // and once inside the dialog.
                Toast.customToastCenterScreen(activity, body.getMessage(), android.widget.Toast.LENGTH_LONG);
                baseOtpDialog.showToastCenter(body.getMessage());
            } else {
                // Without showToast, the message is queued for display when the dialog opens,
                // because the dialog is not shown yet.
                baseOtpDialog.setShowErrorWhenOpenDialog(body.getMessage());
            }
            // Uses the activity's framework fragment manager with a fixed tag.
            baseOtpDialog.show(activity.getFragmentManager(), "baseOtpDialog");
        }
    }

    /**
     * Forwards activity results to the OTP dialog if one is tracked, even when it is not showing;
     * with no dialog the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (baseOtpDialog != null)
            baseOtpDialog.onActivityResult(requestCode, resultCode, data);
    }
}
