/*
 * Runs the OTP flow for one feature: it requests an OTP from the endpoint chosen by the feature
 * code, then opens, refreshes or closes an OTP entry dialog, or shows an alert, based on the
 * server's error code. getSmsOtp is the entry point, and its overloads fill defaults into one
 * ten-argument version. The response callback drives the dialog helpers, and those call back into
 * getSmsOtp when the user asks to resend. The current dialog, the stored request values and the
 * optional listeners are instance state, so the setters must be called before a request for their
 * hooks to fire.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.login_register_v3.utils.ConvertJson;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.reset_otp.ResetOtpActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.util.KeyboardUtil;

import io.realm.internal.SyncObjectServerFacade;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An instance keeps at most one OTP dialog reference at a time, in dialogPinCodeOtp. It is
 * replaced each time a first request or error code 9 opens a new dialog.
 */
public class FollowVerifyOtpWithFeature {
    /**
     * Sent to vtidGetOTPV2 for the grouping feature. openResetOtpScreen adds the type_code extra
     * only when this is 2.
     */
    int typeAccount;
    /**
     * When this is non-empty, it replaces the account type taken from the user model in the last
     * getOTPCommonV2 fallback.
     */
    String accTypeNew = "";
    /**
     * When this is non-empty, it replaces the description the server sends for the OTP dialog.
     */
    String otpDescription = "";
    // <editor-fold desc="parameter">
    HandleErorResponse handleErorResponse;
    HandleSuccessResponse handleSuccessResponse;
    SubmitOTP submitOTP;
    /**
     * Receives failures that this class does not show itself: early grouping-feature errors, and
     * codes 3 and 10 for the share, gift and link features.
     */
    CallbackFeatureIfNeed callbackFeature;
    ChangeDialogPhone changeDialogPhone;
    // </editor-fold>
    @Nullable
    ShowDialogOtp showDialogOtp;
    /**
     * Notified when the OTP dialog, the alert dialog or the lock dialog is dismissed.
     */
    @Nullable
    private OnDismissOtpDialogListener dismissOtpDialogListener;
    // <editor-fold desc="API">
    private String typeCode;
    /**
     * Picks the endpoint in getSmsOtp and which error path showDialogFail takes.
     */
    private String featureCode;
    private String phoneNumber;
    public Activity activity;
    // </editor-fold>

    public FollowVerifyOtpWithFeature(Activity activity, String typeCode, String featureCode, String phoneNumber) {
        this.activity = activity;
        this.typeCode = typeCode;
        this.featureCode = featureCode;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Otp dialog
     */

    public DialogEntrySmsOTP dialogPinCodeOtp;

    /**
     * Does nothing until a dialog has been created. The keyboard is hidden before dismissal. The
     * reference is kept afterwards, so later calls still reach the dismissed dialog.
     */
    public void dismissDialogOtp() {
        if (dialogPinCodeOtp == null) {
            return;
        }
        KeyboardUtil.hide(activity);
        dialogPinCodeOtp.dismiss();
    }

    public String getOtpDescription() {
        return otpDescription;
    }

    public void setOtpDescription(String otpDescription) {
        this.otpDescription = otpDescription;
    }

    public void setOnDismissOtpDialogListener(@Nullable OnDismissOtpDialogListener dismissOtpDialogListener) {
        this.dismissOtpDialogListener = dismissOtpDialogListener;
    }

    //call api getOTP
    public void getSmsOtp(boolean isResendOTP, String packType, String packName, String contractId) {
        // Passes the package values on, with no SIM value, no receiver and no account,
        // exchangePoint 0 and isOtp "".
        getSmsOtp(isResendOTP, packType, packName, contractId, "", 0, "", "", "", "");
    }

    /**
     * The last three arguments fill the receiver, account and type slots in that order.
     * accountNumber becomes receiver, isReceiver becomes account, and isOtp becomes type, while
     * the real isOtp slot gets "".
     */
    public void getSmsOtp(boolean isResendOTP, String packType, String packName, String contractId, String accountNumber, String isReceiver, String isOtp) {
        getSmsOtp(isResendOTP, packType, packName, contractId, "", 0, "", accountNumber, isReceiver, isOtp);
    }


    /**
     * Set on every request so that a resend from the standard OTP dialog can repeat the same
     * package type, package name and contract.
     */
    private String defaultPackType = "";
    private String defaultPackageName = "";
    private String defaultContractId = "";
    private String defaultSimValue = "";

    /**
     * exchangePoint and isOtp decide whether a success skips the dialog. resendOtp true means a
     * dialog is already open and only needs refreshing, instead of a new one being created.
     */
    public void getSmsOtp(boolean resendOtp, String packType, String packageName, String contractId, String simValue, int exchangePoint, String isOtp, String receiver, String account, String type) {
        // Each callback branch dismisses this progress dialog, except onError when the context is
        // already gone.
        DialogUtils.showProgressDialog(activity);


        String token = com.sellania.myviettel.model.UserModel.loadData(activity).getToken();
        // Used only by the final getOTPCommonV2 fallback, when neither contractId nor accTypeNew
        // is set.
        String accountType = com.sellania.myviettel.model.UserModel.loadData(activity).isCoDinhAccountReal() ? "CO_DINH" : "DI_DONG";
        // Store package type and package name to use when call callback on success.
        this.defaultPackType = packType;
        this.defaultPackageName = packageName;
        this.defaultContractId = contractId;
        this.defaultSimValue = simValue;

        CommonCallback<OTPCommonResult<Object>> callback = new CommonCallback<OTPCommonResult<Object>>(activity) {
            @Override
            public void onError(Call<OTPCommonResult<Object>> call) {
                // Returns before dismissing the progress dialog when the context is gone.
                if (Utils.isNullContext(activity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.message_mua_the_fail);
                // Only these two feature codes learn about a transport failure, and they receive
                // an empty result object.
                if (Objects.equals(featureCode, "otp_redeem_voucher_gift_app") || Objects.equals(featureCode, "otp_link_account")) {
                    if (handleErorResponse != null) {
                        OTPCommonResult<Object> objectOTPCommonResult = new OTPCommonResult<>();
                        handleErorResponse.onHandleErorResponse(objectOTPCommonResult);
                    }
                }
            }

            @Override
            public void onSuccess(Call<OTPCommonResult<Object>> call, Response<OTPCommonResult<Object>> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(activity)) {
                    return;
                }
                // A missing body shows only the toast, and no listener is told.
                if (response.body() == null) {
                    com.sellania.myviettel.util.Toast.showToastShort(activity, com.sellania.vietteldiscovery.R.string.message_mua_the_fail);
                    return;
                }
                Integer errorCode = response.body().getErrorCode();
                String message = response.body().getMessage();
                // The converted data can be null. The code 9 branch and the fallback branch check
                // for this before using it.
                OTPCommonDataResponse smsOtpResponse = ConvertJson.convertJsonToLoginCommon(activity,
                        response.body().getData());
                if(errorCode == 0) {
                    // When no OTP is needed, the body goes to the success handler and no dialog
                    // opens. getSmsOtp(false, id, 0, "0") lands here. getSmsOtp(false) passes
                    // isOtp "" and so shows the dialog.
                    if(exchangePoint == 0 && isOtp.equals("0")) {
                        if(handleSuccessResponse != null) handleSuccessResponse.onHandleSuccessResponse(response.body());
                    }else {
                        if (!resendOtp) {
                            if (showDialogOtp != null) {
                                showDialogOtp.onShow();
                            }

                            // Creates a new dialog from the response timings, then copies the
                            // error code onto it.
                            showDialogOtp(smsOtpResponse, receiver, account, type);
                            if (dialogPinCodeOtp != null) {
                                dialogPinCodeOtp.setErrorCode(errorCode);
                            }
                            com.sellania.myviettel.util.Toast.showToast(activity, message);
                        } else {
                            // A resend keeps the open dialog: it restarts the timer from the
                            // dialog's own counters, shows the server message and hides the resend
                            // control.
                            if (dialogPinCodeOtp != null) {
                                showKeyboard(dialogPinCodeOtp);
                                dialogPinCodeOtp.setErrorCode(errorCode);
                                dialogPinCodeOtp.startTimerAfterApiResponse(dialogPinCodeOtp.count, dialogPinCodeOtp.countResendOTP);
                            }
                            setResetInfo(smsOtpResponse);
                            com.sellania.myviettel.util.Toast.showToast(activity, message);
                        }
                    }
                }else if (errorCode == 9) {
                    if (Objects.equals(featureCode, "otp_redeem_voucher_gift_app") || Objects.equals(featureCode, "otp_link_account")) {
                        if (handleErorResponse != null) {
                            handleErorResponse.onHandleErorResponse(response.body());
                        }
                    }
                    if (!resendOtp) {
                        if (showDialogOtp != null) {
                            showDialogOtp.onShow();
                        }
                        if (smsOtpResponse != null && smsOtpResponse.isRecentOTPValid()) {
                            // The old expiry is in seconds: 120 becomes 120000 ms. The resend
                            // period is 0. This dialog's resend repeats the full request,
                            // including exchangePoint and isOtp.
                            dialogPinCodeOtp = new DialogEntrySmsOTP(activity, smsOtpResponse.getOldExpiredTime() * 1000, 0, otpDescription.isEmpty() ? smsOtpResponse.getOtpDescription() : otpDescription, new DialogEntrySmsOTP.ConfirmOTPListener() {
                                @Override
                                public void onResendOTP() {
                                    getSmsOtp(true, packType, packageName, defaultContractId, defaultSimValue, exchangePoint, isOtp, receiver, account, type);
                                }

                                @Override
                                public void onSubmitOTP(@NonNull String otp) {
                                    if (submitOTP != null) {
                                        submitOTP.onSubmitOTP(otp);
                                    }
                                }
                            });
                            dialogPinCodeOtp.setDisableResendOTP(true);
                            dialogPinCodeOtp.setDismissOtpDialogListener(() -> {
                                if (dismissOtpDialogListener != null) {
                                    dismissOtpDialogListener.onDismissOtpDialog();
                                }
                            });
                            dialogPinCodeOtp.show(activity.getFragmentManager(), "FollowVerifyOtpWithFeature");
                        }
                        // The alert still shows after the dialog above has opened, and the return
                        // skips the error marking below.
                        if (smsOtpResponse != null && smsOtpResponse.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                            showDialogAlert(message);
                            return;
                        }
                        if (smsOtpResponse == null) {

                            showDialogAlert(message);
                            return;
                        }
                    } else if (smsOtpResponse == null || smsOtpResponse.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                        dismissDialogOtp();
                        showDialogAlert(message);
                        return;
                    }
                    // Otherwise the open dialog stays up with resend disabled, shows the message
                    // as a wrong-OTP error, and keeps the keyboard up.
                    if (dialogPinCodeOtp != null) {
                        dialogPinCodeOtp.setDisableResendOTP(true);
                        dialogPinCodeOtp.setErrorCode(errorCode);
                        dialogPinCodeOtp.showMessageWrongOTP(message);
                        dialogPinCodeOtp.setInfoError();
                        showKeyboard(dialogPinCodeOtp);
                    }
                } else {
                    if (Objects.equals(featureCode, "otp_redeem_voucher_gift_app") || Objects.equals(featureCode, "otp_link_account")) {
                        if (handleErorResponse != null) {
                            handleErorResponse.onHandleErorResponse(response.body());
                        }
                    }
                    // For the grouping feature on a first request, any code other than 1, 3, 5, 7
                    // or 10 goes to callbackFeature and stops here. For example, code 4 calls
                    // onCallbackFail(4, message). Without a callback it falls through to
                    // showDialogFail.
                    if (Objects.equals(featureCode, "otp_grouping_viettel_app")) {
                        if (!resendOtp && errorCode != ERROR_CODE_OTP.ERROR_CODE_OTP1
                                && errorCode != 3
                                && errorCode != ERROR_CODE_OTP.ERROR_CODE_OTP5
                                && errorCode != 7
                                && errorCode != ERROR_CODE_OTP.ERROR_CODE_OTP10
                                && callbackFeature != null) {
                            callbackFeature.onCallbackFail(errorCode, message);
                            return;
                        }
                    }
                    if (dialogPinCodeOtp != null) {
                        dialogPinCodeOtp.setErrorCode(errorCode);
                    }
                    // 0 stands in when there is no data, so code 7 then takes the generic alert
                    // path.
                    int isUnblockOtp = smsOtpResponse == null ? 0 : smsOtpResponse.getIsUnblockOtp();
                    showDialogFail(errorCode, message, isUnblockOtp);
                }
            }
        };

        // The pre-login features and the grouping feature are matched first. The feature-specific
        // branches below run only when packType and packageName are both empty.
        if (Objects.equals(featureCode, "dang_ky_goi_data_truoc_dang_nhap_app") ||
                Objects.equals(featureCode, "dang_ky_dv_gtgt_truoc_dang_nhap_app")) {
            // These two features are the only ones sending the package type and name.
            NetWorkController.getOTPCommonV2(token, phoneNumber, typeCode, "DI_DONG", featureCode, false, false, packType, packageName, callback);
        } else if (Objects.equals(featureCode, "otp_grouping_viettel_app")) {
            NetWorkController.vtidGetOTPV2(phoneNumber, typeAccount, featureCode, token, callback);
        } else if (packType.isEmpty() && packageName.isEmpty()) {
            if (Objects.equals(featureCode, "otp_redeem_voucher_gift_app")) {
                // defaultContractId was just set from contractId above.
                NetWorkController.apiMediaOneGetCodeVoucher(defaultContractId, typeCode, featureCode, token, false, false, callback);
            } else if (Objects.equals(featureCode, "otp_gift_data_contract_app")) {
                NetWorkController.getOtpConfirm3(typeCode, featureCode, typeCode, token, false, false, callback);
            } else if (Objects.equals(featureCode, "dang_ky_chuyen_tra_truoc_sang_tra_sau_app")) {
                NetWorkController.getOtpPreToPos(phoneNumber, typeCode, "DI_DONG", false, false, callback);
            } else if (Objects.equals(featureCode, "otp_lixi_v3_contract_app")) {
                NetWorkController.getOTPCommonV2(phoneNumber, typeCode, "DI_DONG", featureCode, false, false, callback);
            } else if (Objects.equals(featureCode, "otp_send_gift_contract_app")) {
                NetWorkController.getApiMediaOneGetOtpSendGift(token, receiver, "otp_send_gift", "otp_send_gift_contract_app", false, false, callback);
            } else if (Objects.equals(featureCode, "otp_link_account")) {
                // When both are empty, the request uses this instance's phone number with type
                // "1". Otherwise it uses the given account and type.
                if (account.isEmpty() && type.isEmpty()) {
                    NetWorkController.otpMultiSignInNewV2(token, phoneNumber, "1", "", callback);
                } else {
                    NetWorkController.otpMultiSignInNewV2(token, account, type, "", callback);
                }
            } else if (Objects.equals(featureCode, "otp_share_data_contract_app")) {
                NetWorkController.getOtpConfirm4(typeCode, featureCode, false, false, token, "otp_share_data", receiver, callback);
            } else {
                // A non-empty contractId forces CO_DINH. Otherwise accTypeNew wins if set, else
                // the value from the user model.
                if (!contractId.isEmpty()) {
                    NetWorkController.getOTPCommonV2(token, phoneNumber, contractId, typeCode, "CO_DINH", featureCode, false, false, callback);
                } else if (!accTypeNew.isEmpty()) {
                    NetWorkController.getOTPCommonV2(token, phoneNumber, typeCode, accTypeNew, featureCode, false, false, callback);
                } else {
                    NetWorkController.getOTPCommonV2(token, phoneNumber, typeCode, accountType, featureCode, false, false, callback);
                }
            }
        }

    }

    /**
     * accountNumber fills the receiver slot.
     */
    public void getSmsOtpHasRecipientPhone(boolean isResendOTP, String accountNumber) {
        getSmsOtp(isResendOTP, "", "", "", "", 0, "", accountNumber, "", "");
    }

    public void getSmsOtp(boolean isResendOTP, String contractId) {
        getSmsOtp(isResendOTP, "", "", contractId, "", 0, "", "", "", "");
    }

    public void getSmsOtp(boolean isResendOTP, String account, String type) {
        getSmsOtp(isResendOTP, "", "", "", "", 0, "", "", account, type);
    }

    /**
     * isPayment becomes exchangePoint. With 0 and "0", a successful response skips the dialog.
     */
    public void getSmsOtp(boolean isResendOTP, String contractId, int isPayment, String isOtp) {
        getSmsOtp(isResendOTP, "", "", contractId, "", isPayment, isOtp, "", "", "");
    }

    public void getSmsOtp(boolean isResendOTP) {
        getSmsOtp(isResendOTP, "", "", "", "", 0, "", "", "", "");
    }

    /**
     * Used after a successful resend: it shows the server message in the error area and hides the
     * resend control.
     */
    private void setResetInfo(OTPCommonDataResponse result) {
        if (dialogPinCodeOtp != null) {
            dialogPinCodeOtp.showMessageWrongOTP(result.getMessage());
            dialogPinCodeOtp.hiddenResendOTP();
        }
    }

    /**
     * Dialog
     */

    private void showDialogAlert(String message) {
        //Set Image background
        final int imgBackGround = com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new;
        // Closing with the button dismisses both the alert and the OTP dialog. Any dismissal
        // notifies dismissOtpDialogListener.
        new UIDialogImageCustomEdit.Builder(activity).setImgDialog(imgBackGround)
                .setMessageTitle(activity.getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setCanceledOnTouchOutside(true)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(activity.getString(R.string.dong))
                //Set lắng nghe sự kiện khi đóng dialog
                .setOnDismissListener(this::notifyDismissFromAlertDialog)
                //Set lắng nghe sự kiện khi bấm nút ĐÓNG
                .setButtonSubmisListerner(this::dismissAlertDialog).build();
    }

    public void notifyDismissFromAlertDialog() {
        if (dismissOtpDialogListener != null) {
            dismissOtpDialogListener.onDismissOtpDialog();
        }
    }

    /**
     * Dismisses the alert first, then the OTP dialog behind it.
     */
    public void dismissAlertDialog(Dialog dialog) {
        dialog.dismiss();
        dismissDialogOtp();
    }

    /**
     * Called only from the fallback error branch of the response callback. The progress dialog is
     * dismissed again here.
     */
    private void showDialogFail(int errorCode, String message, int isUnblockOtp) {
        DialogUtils.dismissProgressDialog();
        if (errorCode == 3 || errorCode == ERROR_CODE_OTP.ERROR_CODE_OTP10) {
            // For these three features, codes 3 and 10 are handed to callbackFeature and no dialog
            // is touched.
            if (!Objects.equals(featureCode, "otp_share_data_contract_app") && !Objects.equals(featureCode, "otp_send_gift_contract_app") && !Objects.equals(featureCode, "otp_link_account")) {
                // && binds tighter than ||, so otp_payment_online_contract_app matches only when
                // defaultContractId is non-empty. Matching features close the OTP dialog and show
                // an alert.
                if (Objects.equals(featureCode, "dang_ky_smart_otp") || (Objects.equals(featureCode, "otp_payment_online_contract_app")) && !defaultContractId.isEmpty() || Objects.equals(featureCode, "otp_detail_fee_check_v2_contract_app") || Objects.equals(featureCode, "otp_redeem_voucher_gift_app") || Objects.equals(featureCode, "otp_gift_data_contract_app") || Objects.equals(featureCode, "otp_lixi_v3_contract_app") || Objects.equals(featureCode, "otp_payment_online_v2_contract_app") || Objects.equals(featureCode, "change_package_fix_line_myviettel") || Objects.equals(featureCode, "otp_grouping_viettel_app") || Objects.equals(featureCode, "otp_decrypt_voucher_contract_app") || Objects.equals(featureCode, "update_phone_contract")|| Objects.equals(featureCode, "conf_info_khdn")) {
                    dismissDialogOtp();
                    showDialogAlert(message);
                } else {
                    // Other features keep the dialog open with the message shown inline, so the
                    // user can retry. changeDialogPhone also gets the message.
                    if (dialogPinCodeOtp != null) {
                        dialogPinCodeOtp.showMessageWrongOTP(message);
                    }
                    if (changeDialogPhone != null) {
                        changeDialogPhone.onChangeDialogPhone(message);
                    }
                    showKeyboard(dialogPinCodeOtp);
                }
            } else {
                if (callbackFeature != null) {
                    callbackFeature.onCallbackFail(errorCode, message);
                }
            }
        } else if (errorCode == 7 && isUnblockOtp == ERROR_CODE_OTP.ERROR_CODE_OTP1) {
            dismissDialogOtp();
            showDialogOpenLock(message);
        } else {
            dismissDialogOtp();
            showDialogAlert(message);
        }
    }

    /**
     * Both timings arrive in seconds. If reading them throws, both stay 0. For example, 60 and 30
     * give 60000 ms to expiry and 30000 ms between sends.
     */
    private void showDialogOtp(OTPCommonDataResponse res, String receiver, String account, String type) {
        KeyboardUtil.hide(activity);
        int expriedTime = 0;
        int maxTimeMillis = 0;
        try {
            expriedTime = res.getExpriedTime();
            maxTimeMillis = res.getPeriodSendOtp();
        } catch (Exception e) {
        }

        dialogPinCodeOtp = new DialogEntrySmsOTP(activity, expriedTime * 1000, maxTimeMillis * 1000, otpDescription.isEmpty() ? res.getOtpDescription() : otpDescription, new DialogEntrySmsOTP.ConfirmOTPListener() {
            @Override
            public void onResendOTP() {
                // This calls the seven-argument overload, which puts receiver, account and type
                // back into the same slots. The SIM value becomes "", exchangePoint 0 and isOtp
                // "".
                getSmsOtp(true, defaultPackType, defaultPackageName, defaultContractId, receiver, account, type);
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                if (submitOTP != null) {
                    submitOTP.onSubmitOTP(otp);
                }
            }
        });
        // The dismiss callback is forwarded to the external listener through
        // notifyDismissFromOtpDialog.
        dialogPinCodeOtp.setDismissOtpDialogListener(this::notifyDismissFromOtpDialog);

        dialogPinCodeOtp.show(activity.getFragmentManager(), "FollowVerifyOtpWithFeature");
    }

    public void notifyDismissFromOtpDialog() {
        if (dismissOtpDialogListener != null) {
            dismissOtpDialogListener.onDismissOtpDialog();
        }
    }

    /**
     * Each level may be null before the dialog is shown, so each is checked in turn. The window
     * then asks for the soft keyboard to stay visible.
     */
    private void showKeyboard(DialogFragment dialog) {
        if (dialog != null) {
            Dialog otpDialog = dialog.getDialog();
            if (otpDialog != null) {
                if (otpDialog.getWindow() != null) {
                    otpDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Unlike the plain alert, this one has two buttons: open_lock goes to the reset screen and
     * dong only closes.
     */
    private void showDialogOpenLock(String message) {
        //Set Image background
        final int imgBackGround = com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new;
        new UIDialogImageCustomEdit.Builder(activity).setImgDialog(imgBackGround)
                .setMessageTitle(activity.getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setOrientationButton(0)
                .setCanceledOnTouchOutside(true)
                .setContentButtonSubmit(activity.getString(R.string.open_lock))
                .setContentButtonDismis(activity.getString(R.string.dong))
                .setOnDismissListener(this::notifyDismissFromLockDialog)
                //Set lắng nghe sự kiện khi bấm nút reset
                .setButtonSubmisListerner(this::openResetOtpScreen).setButtonDismisListener(this::dismissLockDialog).setCancelDialog(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public void notifyDismissFromLockDialog() {
        if (dismissOtpDialogListener != null) {
            dismissOtpDialogListener.onDismissOtpDialog();
        }
    }

    /**
     * Both dialogs are closed before leaving. The intent carries this instance's phone number and
     * feature code, plus type_code when typeAccount is 2.
     */
    public void openResetOtpScreen(Dialog dialog) {
        dialog.dismiss();
        dismissDialogOtp();
        Intent intent = new Intent(SyncObjectServerFacade.getApplicationContext(), ResetOtpActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("feature_code", featureCode);
        if (typeAccount == 2)
            intent.putExtra("type_code", "CO_DINH");
        activity.startActivity(intent);
    }

    /**
     * Closes the lock dialog and the OTP dialog without opening the reset screen.
     */
    public void dismissLockDialog(Dialog dialog) {
        dialog.dismiss();
        dismissDialogOtp();
    }

    /**
     * Interface
     */

    public interface SubmitOTP {
        void onSubmitOTP(String pinCode);
    }

    /**
     * Only ERROR_CODE_OTP1, ERROR_CODE_OTP5 and ERROR_CODE_OTP10 are read in this class. Codes 3,
     * 7 and 9 are written as literals.
     */
    public interface ERROR_CODE_OTP {
        int ERROR_CODE_OTP1 = 1;
        int ERROR_CODE_OTP3 = 0;
        int ERROR_CODE_OTP10 = 10;
        int ERROR_CODE_OTP9 = 9;
        int ERROR_CODE_OTP5 = 5;
        int ERROR_CODE_OTP7 = 0;
    }

    /**
     * Called only for otp_redeem_voucher_gift_app and otp_link_account: with the body for server
     * error codes, and with an empty result on transport failure.
     */
    public interface HandleErorResponse {
        void onHandleErorResponse(OTPCommonResult<Object> res);
    }

    /**
     * Called only on code 0 when exchangePoint is 0 and isOtp is "0".
     */
    public interface HandleSuccessResponse {
        void onHandleSuccessResponse(OTPCommonResult<Object> res);
    }

    public interface CallbackFeatureIfNeed {
        void onCallbackFail(int errorCode, String message);
    }

    public interface ChangeDialogPhone {
        void onChangeDialogPhone(String msg);
    }

    /**
     * Runs just before a first-request OTP dialog is created, on code 0 or code 9.
     */
    public interface ShowDialogOtp {
        void onShow();
    }

    public interface OnDismissOtpDialogListener {
        /**
         * When user close otp dialog or error dialog.
         */
        void onDismissOtpDialog();
    }

    /**
     * Must be set before getSmsOtp for the grouping feature, because it is read when the request
     * is built.
     */
    public void setTypeAccount(int typeAccount) {
        this.typeAccount = typeAccount;
    }

    public void setHandleErrorResponse(HandleErorResponse handleErorResponse) {
        this.handleErorResponse = handleErorResponse;
    }

    public void setHandleSuccessResponse(HandleSuccessResponse handleSuccessResponse) {
        this.handleSuccessResponse = handleSuccessResponse;
    }

    public void setSubmitOTP(SubmitOTP submitOTP) {
        this.submitOTP = submitOTP;
    }

    public void setCallbackFeatureIfNeed(CallbackFeatureIfNeed callbackFeature) {
        this.callbackFeature = callbackFeature;
    }

    public void setChangeDialogPhone(ChangeDialogPhone changeDialogPhone) {
        this.changeDialogPhone = changeDialogPhone;
    }

    /**
     * Read only in the last fallback of getSmsOtp, so it must be set before the request.
     */
    public void setAccTypeNew(String accType) {
        this.accTypeNew = accType;
    }

    public void setShowDialogOtp(ShowDialogOtp showDialogOtp) {
        this.showDialogOtp = showDialogOtp;
    }

    /**
     * Closes the target's OTP dialog after a success, and hides the keyboard when a dialog exists.
     */
    public static void notifyDismissFromSuccess(FollowVerifyOtpWithFeature target) {
        target.dismissDialogOtp();
    }
}
