/*
 * Fragment screen that turns biometric login on or off for one phone number passed in its
 * arguments; when no session token is stored, it first checks that number by SMS OTP and logs the
 * user in. A tap on the switch goes through actionSWFinger. With a token, it calls the presenter's
 * turnOnOffFingerPrint. Without one, it requests an OTP and opens a BaseOtpDialog, which sends the
 * entered code to loginMobileV5 or loginWithAccount depending on isMobileLogin. The presenter
 * answers through the View callbacks here, which update the per-number enable flag in
 * KeyRefreshUtils, set the switch and show a result dialog; login successes also persist the
 * returned user and keys before opening the home screen. An SMS receiver registered in onCreate
 * launches the consent screen, whose result comes back through onActivityResult.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import com.google.android.gms.tasks.Task;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;

import strings.Decoder;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login.model.RememberLoginModel;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog.ConfirmOTPFingerNoLoginDialog;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Every server request here goes through mPresenter, and the answers return through the contract
 * View methods overridden below, so the switch state is set mainly by those callbacks rather than
 * by the tap itself.
 */
public class SetupFingerPrintNoLoginFragment extends ViewFragment<SetupFingerPrintNoLoginContract.Presenter> implements SetupFingerPrintNoLoginContract.View {

    /**
     * Request code that links the SMS user-consent activity launched by the receiver to its result
     * in onActivityResult; any other request code skips OTP extraction there.
     */
    private static final int REQ_USER_CONSENT = 9999;
    Switch swFinger;
    ImageView imgBack;
    View rlFinger;
    /**
     * Stays empty when the arguments lack the phone key. Otherwise it holds the formatted number,
     * which is the key for the enable flag, the refresh keys and the remembered-login entry.
     */
    String phoneNumber = "";
    boolean isMobileLogin;
    /**
     * When true, the screen enables biometrics by itself shortly after layout and, on success,
     * offers a done button that leads to the home screen.
     */
    boolean isDefaultFinger = false;
    SharedPref sharedPref;
    /**
     * Remembered logins, newest first, loaded in initLayout and rewritten by saveUserName after a
     * successful OTP login.
     */
    private ArrayList<RememberLoginModel> listModelLoginSaved;
    /**
     * The OTP dialog currently in use, or null. Callbacks check isShowing to choose between
     * refreshing it in place and building a new one.
     */
    BaseOtpDialog baseOtpDialog;
    ConfirmOTPFingerNoLoginDialog confirmOtpDialog;
    /**
     * Created and registered in onCreate, and unregistered in onDestroy; its listener turns a
     * retrieved-SMS broadcast into the consent activity launch.
     */
    private ReceiveSmsOtp receiveSmsOtp;

//region --------------------------------- public function---------------------------------------------

    public static SetupFingerPrintNoLoginFragment getInstance() {
        // Takes no arguments, so the caller must set the arguments bundle before the fragment is
        // shown; otherwise phoneNumber stays empty.
        SetupFingerPrintNoLoginFragment setupFingerPrintNoLoginFragment = new SetupFingerPrintNoLoginFragment();
        return setupFingerPrintNoLoginFragment;
    }
//endregion


//region --------------------------------- life cycle---------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in initLayout so the receiver exists for the whole fragment
        // lifetime and pairs with the unregister in onDestroy.
        registerToSmsBroadcastReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                // The consent result holds the whole SMS; extract the OTP code from it
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // An empty result means no code was found, and nothing is filled in.
                String otpCode = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(otpCode)) {
                    // The code goes only into confirmOtpDialog; when that field is null the
                    // extracted OTP is dropped.
                    if (confirmOtpDialog != null)
                        confirmOtpDialog.setOtpAutoFill(otpCode);
                }
            }
        }

        // Every activity result, the consent result included, is also forwarded to a visible
        // BaseOtpDialog so it can handle its own requests.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering throws when the receiver was never registered, for example when
        // registration itself failed in onCreate; the catch keeps destruction from crashing in
        // that case.
        try {
            if (receiveSmsOtp != null)
                getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (Exception ex) {
        }
    }

    //endregion

    //region --------------------------------- init ---------------------------------------------

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_setup_finger_print_nologin;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        swFinger = view.findViewById(R.id.sw_finger);
        rlFinger = view.findViewById(R.id.rl_finger);
        imgBack = view.findViewById(R.id.img_back);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        Bundle bundle = getArguments();
        // All three values are read only when the phone key is present; otherwise isMobileLogin
        // and isDefaultFinger stay false.
        if (bundle != null && bundle.containsKey("PHONE_NUMBER_SETTING_FINGER_PRINT")) {
            phoneNumber = bundle.getString("PHONE_NUMBER_SETTING_FINGER_PRINT");
            phoneNumber = NumberUtils.formatPhoneNumber(phoneNumber);
            isMobileLogin = bundle.getBoolean("IS_MOBILE_LOGIN");
            isDefaultFinger = bundle.getBoolean("IS_DEFAULT_ON_FINGER");
        }

        sharedPref = SharedPref.getInstance(getContext());
        // The switch starts checked only when the stored flag for this number is exactly "1". A
        // null, empty, "0" or any other value shows it off.
        String flag = KeyRefreshUtils.getFlagEnable(sharedPref, phoneNumber);

        swFinger.setChecked(!StringUtils.isNullOrEmpty(flag) && flag.equals("1"));

        imgBack.setOnClickListener(this::onBackClick);

        // The default enable runs 500 ms later, after the layout and listeners are in place; it
        // does nothing unless isDefaultFinger is set.
        swFinger.postDelayed(this::enableDefaultFinger, 500);
        swFinger.setOnClickListener(this::onFingerToggle);
        // A null check on the raw string avoids decoding a list that was never saved; a fresh
        // empty list is used instead.
        if (sharedPref.getString("key_array_list_string_username_v3", null) != null) {
            listModelLoginSaved = sharedPref.getList("key_array_list_string_username_v3", new ArrayList<>());
        } else {
            listModelLoginSaved = new ArrayList<>();
        }
    }

    public void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Sends the same "on" request as a manual tap, but without first checking for a stored token.
     */
    private void enableDefaultFinger() {
        if (isDefaultFinger)
            mPresenter.turnOnOffFingerPrint(phoneNumber, Utilities.getIMEI(ApplicationController.getInstance()), "on");
    }

    /**
     * The mobile branch clears the task, sets the flags and also returns RESULT_OK to the caller.
     * The other branch starts MainActivity with no flags.
     */
    public void goToHomeMultiAcc(boolean isMobile) {
        Intent intent = null;
        if (isMobile) {
            intent = new Intent(getContext(), NMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            intent = new Intent(getContext(), MainActivity.class);
        }

        // finish only schedules the close, so the startActivity call that follows still runs from
        // this fragment.
        getActivity().finish();
        startActivity(intent);
    }

    private void actionSWFinger() {
        try {
            // Tracking is wrapped in its own try so a tracking failure cannot stop the toggle
            // logic below.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "CAI_DAT_FACEID_VAN_TAY";
            trackingData.objectType = "CAI_DAT_FACEID_VAN_TAY";
            EventData eventData = new EventData();
            eventData.eventCommand = "ON_OFF";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The Switch has already flipped by the time the click listener runs, so check is the
        // state the user asked for. Example: off, tapped, check is true, and "on" is requested.
        boolean check = swFinger.isChecked();
        // A non-empty stored token counts as logged in; that path toggles through the server
        // without OTP.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {// check login
            // bật tắt finger
            swFinger.setChecked(!check);
            String onoff = check ? "on" : "off";
            mPresenter.turnOnOffFingerPrint(phoneNumber, Utilities.getIMEI(ApplicationController.getInstance())
                    , onoff);
        } else {// chưa đăng nhập
            // Without a token, only a request to turn on does anything. A tap toward off leaves
            // the switch off and sends no request.
            if (check) {
                swFinger.setChecked(false);
                // Consent listening starts before the OTP is requested, so the SMS that arrives
                // for this request can be caught.
                startSmsUserConsent();
                getOTPCommon(0);
            }
        }
    }

    public void onFingerToggle(View v) {
        actionSWFinger();
    }

    @Override
    public void showDialogGetOtp(String phoneNumberGetOtp, OTPCommonDataResponse data, OTPCommonResult result) {
        // A visible dialog after a resend is reset in place: new resend and expiry timers, cleared
        // input and new description. A hidden leftover is discarded and a new one is built.
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.initCountdownTimerResend(data.getPeriodSendOtp());
                baseOtpDialog.initCountdownTimer(data.getIntExpriedTime());
                baseOtpDialog.initValue();
                baseOtpDialog.setContent(data.getOtpDescription());
                baseOtpDialog.showKeyboard();
            } else {
                baseOtpDialog = null;
                showConfirmOtpTouchIDPopup(phoneNumberGetOtp, data, result, false);
            }
        } else {
            showConfirmOtpTouchIDPopup(phoneNumberGetOtp, data, result, false);
        }
    }

    private void dismissBaseOTPDialog() {
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
            baseOtpDialog = null;
        }
    }

    @Override
    public void getOTPCommonError(OTPCommonResult<Object> result, OTPCommonDataResponse data) {
        // Errors are shown inside the dialog only while it is visible; otherwise showPopupTouchId
        // chooses a standalone popup.
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.showErrorTv(result.getMessage());

                // Error code 9 with either of the two limit codes restarts the timers with the
                // server values. Any code other than ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD turns off
                // resend.
                if (result.getErrorCode() == 9) {
                    if (data != null && !data.getCode().equals("ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD")) {
                        if (data.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || data.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                            if (data.getOtpDescription() != null) {
                                baseOtpDialog.setContent(data.getOtpDescription());
                            }
                            baseOtpDialog.startCountDownTimer(data.getPeriodSendOtp(), data.getIntExpriedTime());
                        }

                        baseOtpDialog.disableResendOTPTv();

                    }
                } else if (result.getErrorCode() == 7) {
                    // For error code 7, resend is turned off unless the special code is
                    // OTP_PERIOD_SEND_OTP_ERROR, and turned off in every case when the data marks
                    // the OTP as unblock.
                    if (result.getSpecial() != null && !result.getSpecial().getCode().equals("OTP_PERIOD_SEND_OTP_ERROR")) {
                        baseOtpDialog.disableResendOTPTv();
                    }

                    if (data != null) {
                        if (data.isUnblockOtp()) {
                            baseOtpDialog.disableResendOTPTv();
                        }
                    }
                }
                baseOtpDialog.showKeyboard();
            } else {
                showPopupTouchId(result, data);
            }
        } else {
            showPopupTouchId(result, data);
        }
    }

    private void showPopupTouchId(OTPCommonResult<Object> result, OTPCommonDataResponse data) {
        // Any earlier dialog is dismissed and cleared first, so a dialog built below replaces it
        // and is not stacked.
        dismissBaseOTPDialog();
        // Error code 9 with a limit code opens a new OTP dialog that shows the error at once.
        // Other code 9 cases, and codes 7, 3 and 10, get the image error popup. Every other code
        // falls back to a long toast.
        if (result.getErrorCode() == 9) {
            if (data != null && data.getCode() != null) {
                if (data.getCode().equals("OTP_COMMON_MAX_OTP_ERROR") || data.getCode().equals("OTP_COMMON_PER_MONTH_ERROR")) {
                    showConfirmOtpTouchIDPopup(phoneNumber, data, result, true);
                } else {
                    DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), result.getMessage(),
                            true, new DialogUtils.EventDismissDialogListener() {
                                @Override
                                public void onDismiss() {

                                }
                            });
                }
            } else {
                DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), result.getMessage(),
                        true, new DialogUtils.EventDismissDialogListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
            }


        } else if (result.getErrorCode() == 7
                || result.getErrorCode() == 3
                || result.getErrorCode() == 10) {

            DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), result.getMessage(),
                    true, new DialogUtils.EventDismissDialogListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
        } else {
            Toast.customToastFullContent(getActivity(), result.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns without building anything when the fragment is detached, because the dialog needs
     * the activity for setup and for its fragment manager.
     */
    private void showConfirmOtpTouchIDPopup(String phoneNumberGetOtp, OTPCommonDataResponse data, OTPCommonResult result, boolean startTimeByPeriodSendTime) {
        if (getActivity() == null)
            return;

        baseOtpDialog = BaseOtpDialog.newInstance();
        // The expiry passed in comes from getOldExpiredTime when getExpriedTime is 0, and from
        // getIntExpriedTime otherwise. Example: 0 and 120 gives 120, while 90 gives
        // getIntExpriedTime.
        baseOtpDialog.setData(getActivity(), phoneNumberGetOtp, data.getExpriedTime() == 0 ? data.getOldExpiredTime() : data.getIntExpriedTime(), data.getPeriodSendOtp(), new BaseOtpDialog.GetCheckOTPListener() {
            @Override
            public void checkOtp(BaseOtpDialog baseOtpDialog, String otp) {
                // The account type chosen from the arguments picks the login call. Both use the
                // number the OTP was sent to, not the field, plus the device IMEI.
                if (isMobileLogin)
                    mPresenter.loginMobileV5(phoneNumberGetOtp, otp, Utilities.getIMEI(ApplicationController.getInstance()), Decoder.decode(11030)); // mobile
                else
                    mPresenter.loginWithAccount(phoneNumberGetOtp, otp, Utilities.getIMEI(ApplicationController.getInstance())
                            , Decoder.decode(11031)
                            , Decoder.decode(11032)
                    );

                InsiderUtils.pushEventNoParameter(Decoder.decode(11033));


            }

            @Override
            public void getOtp(BaseOtpDialog baseOtpDialog) {

                // Resend from inside the dialog reuses the same request as the first send, so the
                // answer comes back through showDialogGetOtp and refreshes this dialog.
                getOTPCommon(0);
            }
        });
        baseOtpDialog.setContent(data.getOtpDescription());
        baseOtpDialog.setTextFinish(getActivity().getString(R.string.ma_otp_het_hieu_luc_v2));
        // Only the limit-error path passes true, so the new dialog opens with that error already
        // displayed.
        if(startTimeByPeriodSendTime){
            baseOtpDialog.setShowErrorWhenOpenDialog(result.getMessage());
        }
        baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");
    }

    @Override
    public void initResendOtp(OTPCommonDataResponse data, OTPCommonResult result) {
        // The toast always appears, but the timers are restarted only when an OTP dialog reference
        // exists.
        Toast.customToastCenterScreen(getActivity(), result.getMessage(),
                Toast.LENGTH_LONG);
        if (baseOtpDialog != null) {
            baseOtpDialog.setContent(data.getOtpDescription());
            baseOtpDialog.startCountDownTimer(data.getPeriodSendOtp(), data.getIntExpriedTime());
        }

    }

    /**
     * Both account kinds share the same first key and differ only in the DI_DONG or CO_DINH kind
     * and the last key; every shown caller passes type 0.
     */
    private void getOTPCommon(int type) {
        if (isMobileLogin) {
            mPresenter.getOTPCommon(phoneNumber, type, "otp_login_touch_id", "DI_DONG", "otp_login_touch_id_mobile", false);
        } else {
            mPresenter.getOTPCommon(phoneNumber, type, "otp_login_touch_id", "CO_DINH", "otp_login_touch_id_contract", false);
        }
    }

    // The SMS consent request's completion and failure need no handling (as on the login screen).
    public static void ignoreStartSmsTask(Task task) {
    }

    public static void onStartSmsFailure(Exception e) {
    }

    private void startSmsUserConsent() {
        if (getActivity() == null) return;

        // Passing null as the sender accepts a consent prompt for an SMS from any number.
        SmsRetriever.getClient(getActivity())
                .startSmsUserConsent(null)
                .addOnCompleteListener(getActivity(), new ESimWithoutLoginCallbacks(15))
                .addOnFailureListener(getActivity(), new ESimWithoutLoginCallbacks(16));
    }

    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // A detached fragment or a null intent skips the launch; a failing launch is only
                // logged.
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        };
        // Any failure during registration is logged and leaves receiveSmsOtp set, which is why
        // onDestroy guards its unregister with a catch.
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // On SDK 33 and up, registration goes through AndroidCompat.registerReceiver (exported).
            // Either way, only senders holding SmsRetriever.SEND_PERMISSION can deliver to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

//endregion

    @Override
    public void removeKeyRefreshFinger() {
        UserModel userModel = UserModel.loadData(getContext());
        // Keys are cleared only for a logged-in user. A fixed account is cleared through
        // saveKeyCDNew and any other through saveKeyNew, both with empty strings.
        if (!userModel.getToken().isEmpty()) {
            if (userModel.isCoDinhAccountReal()) {
                KeyRefreshUtils.saveKeyCDNew(sharedPref, phoneNumber, "", "");
            } else {
                KeyRefreshUtils.saveKeyNew(sharedPref, phoneNumber, "", "");
            }
        }
    }

    @Override
    public void saveKeyRefreshFinger(String newKeyRefresh) {
        // A detached fragment has no context to load the user from, so the new key is dropped.
        if (getContext() == null)
            return;
        UserModel userModel = UserModel.loadData(getContext());
        if (!userModel.getToken().isEmpty()) {
            if (userModel.isCoDinhAccountReal()) {
                // The current phoneNumber is used both as the storage key and as the stored
                // number, next to the new refresh key.
                KeyRefreshUtils.saveKeyCDNew(sharedPref, phoneNumber, phoneNumber, newKeyRefresh);
            } else {
                KeyRefreshUtils.saveKeyNew(sharedPref, phoneNumber, phoneNumber, newKeyRefresh);
            }
        }
    }

    @Override
    public void showDialogOtpMobileSuccess(RestTokenModel restTokenModel) {
        dismissBaseOTPDialog();

        // The flag is stored before the dialog is built, so enabling is saved even when the
        // activity is gone and no dialog appears.
        KeyRefreshUtils.setFlagEnable(sharedPref, phoneNumber, "1");
        swFinger.setChecked(true);
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(R.string.confirm_otp_touchid_success_title));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_otp_touchid_success), phoneNumber));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.btn_close));
            // Both the close button and any other dismissal go through closeMobileSuccessDialog,
            // so the login is completed whichever way the dialog closes.
            builder.setButtonSubmisListerner(dialog -> closeMobileSuccessDialog(restTokenModel, dialog));
            builder.setDismisDialogListener(dialog -> closeMobileSuccessDialog(restTokenModel, dialog));

            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    @Override
    public void showDialogOtpFixSuccess(Response<LoginWithAccountResult> response) {
        dismissBaseOTPDialog();

        // Same as the mobile success case, except that closing finishes the login through the
        // account response instead of a token model.
        KeyRefreshUtils.setFlagEnable(sharedPref, phoneNumber, "1");
        swFinger.setChecked(true);
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_otp_touchid_success), phoneNumber));
            builder.setImgDialog(R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(R.string.confirm_otp_touchid_success_title));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.btn_close));
            builder.setButtonSubmisListerner(dialog -> closeFixSuccessDialog(response, dialog));
            builder.setDismisDialogListener(dialog -> closeFixSuccessDialog(response, dialog));

            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    @Override
    public void showDialogConfirmOtpFailNew(String message) {
        // Shows the error in the open dialog and disables its button, leaving the dialog up for
        // another try. Nothing happens when no dialog exists.
        if (baseOtpDialog != null) {
            baseOtpDialog.showErrorTv(message);
            baseOtpDialog.setDisableButton();
            baseOtpDialog.showKeyboard();
        }
    }

    @Override
    public void showDialogConfirmOtpFail(String message) {
        if (baseOtpDialog != null) {
            // The dialog is dismissed but the field is left set, so a later showDialogGetOtp sees
            // it not showing and builds a new one.
            baseOtpDialog.dismiss();
        }

        DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), message,
                false, new DialogUtils.EventDismissDialogListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
    }

    @Override
    public void showDialogConfirmOffFingerFail(String message) {
        // Only a dialog is shown here; the flag and the switch stay as they were, so the switch
        // keeps the state actionSWFinger put back.
        dismissBaseOTPDialog();

        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(com.jalrolix.vtbirthday.R.drawable.ic_fail);
            builder.setTitle(getResources().getString(R.string.khong_thanh_cong));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(message);
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.btn_close));
            builder.setButtonSubmisListerner(new DialogWindowHelper(29));
            builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }

    }

    @Override
    public void showDialogTurnOnOffSuccess() {
        dismissBaseOTPDialog();

        KeyRefreshUtils.setFlagEnable(sharedPref, phoneNumber, "1");
        swFinger.setChecked(true);
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        // In default mode the button reads done instead of close, matching closeTurnOnOffDialog,
        // which only then leads home.
        String buttonContent = getActivity().getResources().getString(R.string.btn_close);
        if (isDefaultFinger)
            buttonContent = getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.text_xong);

        if (getActivity() != null) {
            builder.setImgDialog(R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(R.string.confirm_otp_touchid_success_title));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.confirm_otp_touchid_success), phoneNumber));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(buttonContent);
            builder.setButtonSubmisListerner(this::closeTurnOnOffDialog);
            builder.setDismisDialogListener(this::closeTurnOnOffDialog);
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    /**
     * Dismisses first, then runs the full mobile login save and navigation.
     */
    public void closeMobileSuccessDialog(RestTokenModel restTokenModel, android.app.Dialog dialog) {
        dialog.dismiss();
        loginMobileSuccess(restTokenModel);
    }

    public void closeFixSuccessDialog(Response<LoginWithAccountResult> response, android.app.Dialog dialog) {
        dialog.dismiss();
        loginFixSuccess(response);
    }

    public void closeTurnOnOffDialog(android.app.Dialog dialog) {
        // Navigation home happens only in default mode; a manual toggle just closes the dialog and
        // stays on this screen.
        if (isDefaultFinger)
            goToHomeMultiAcc(isMobileLogin);
        dialog.dismiss();
    }

    @Override
    public void showDialogConfirmOffFingerSuccess() {
        dismissBaseOTPDialog();

        // Flag "0" is the off state read back in initLayout, so the switch reopens unchecked for
        // this number.
        KeyRefreshUtils.setFlagEnable(sharedPref, phoneNumber, "0");
        swFinger.setChecked(false);
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
        if (getActivity() != null) {
            builder.setImgDialog(R.drawable.ic_success_bao_ban);
            builder.setTitle(getResources().getString(R.string.confirm_otp_off_touchid_success_title));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setMessage(String.format(getResources().getString(R.string.confirm_otp_off_touchid_success), phoneNumber));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.btn_close));
            builder.setButtonSubmisListerner(new DialogWindowHelper(29));
            builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }

    //region login success
    public void loginMobileSuccess(RestTokenModel restTokenModel) {
        // Nothing is saved and no navigation happens when the response has no user data.
        if (restTokenModel == null || restTokenModel.getData() == null)
            return;

        InsiderUtils.pushEventSuccess("login_success", "didongpw");
        // The remembered-login list is saved before the clear check below; if that clear wipes the
        // shared preferences, the entry written here is lost.
        saveUserName();
        UserModel userModel = restTokenModel.getData();
        InsiderUtils.pushAttributeUser(userModel, getViewContext());
        // Both numbers are normalised before comparing. When the stored user differs from the one
        // returned, every shared preference is cleared before the new data is written, so no keys
        // remain from the other account.
        if (!NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
            sharedPref.clear();
        }

        if (userModel.getPassExpired() != null && !userModel.getPassExpired().equals("")) {
            SharedPref.getInstance(getContext()).setPassExpired(userModel.getPhoneNumber(), userModel.getPassExpired(), "0");
        }

        if (userModel.getKeyRefreshFingerPrint() != null) {
            UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
            // The refresh key is stored for the entered phoneNumber, tagged with the number the
            // server returned.
            KeyRefreshUtils.saveKeyNew(SharedPref.getInstance(getContext()), phoneNumber, userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
        }

        if (userModel.getKeyDeviceAcc() != null)
            UserModel.saveKeyDeviceAcc(getContext(), userModel.getKeyDeviceAcc(), userModel.getPhoneNumber());

        // save checksum
        if (!"".equals(userModel.getChecksum())) {
            UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
        }

        userModel.setDebugMode(restTokenModel.getData().getDebugMode());

        // save member
        userModel.setMember("1");

        userModel.saveData(getContext());
        // This local instance hides the sharedPref field for the rest of the method.
        SharedPref sharedPref = new SharedPref(getContext());

        sharedPref.putInt("key_type_service", 0);

        if (userModel.getPhoneNumber() != null) {
            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), userModel.isDiDongAccount());
            ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
        }
        if (userModel.getUserType() != null) {
            UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
        }
        if (userModel.getToken() != null) {
            ApplicationController.getInstance().sendTrackingT(userModel.getToken()); // log token
        }

        // Navigation starts before the last flag and tracking writes, which still run because
        // finish does not stop this method.
        goToHomeMultiAcc(isMobileLogin);
        // check charge
        SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

        Bundle params = new Bundle();
        params.putString("login_manual_success", "login_manual_success");
        //FIREBASE
        ApplicationController.getInstance().trackingFireBase("login_manual_success", params);
    }

    private void loginFixSuccess(Response<LoginWithAccountResult> response){
        // Any missing level of the nested body stops the method before anything is saved.
        if (response.body() == null || response.body().getData() == null || response.body().getData().getData() == null) {
            return;
        }

        saveUserName();
        UserModel userModel = response.body().getData().getData();
        if (!NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()).equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
            sharedPref.clear();
        }

        if (userModel.getKeyRefreshFingerPrint() != null) {
            UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
            SharedPref instance = SharedPref.getInstance(getContext());
            // The key is written twice, under the entered number and under the returned number, so
            // a lookup by either number finds it.
            KeyRefreshUtils.saveKeyCDNew(instance, phoneNumber, userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
            KeyRefreshUtils.saveKeyCDNew(instance, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
        }

        // save checksum
        if (!"".equals(userModel.getChecksum())) {
            UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
        }

        userModel.setDebugMode(response.body().getData().getDebugMode());

        // save member
        userModel.setMember("1");

        userModel.saveData(getContext());
        SharedPref sharedPref = new SharedPref(getContext());
        sharedPref.putInt("key_type_service", 0);

        if (userModel.getPhoneNumber() != null) {
            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), userModel.isDiDongAccount());
            ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
        }
        if (userModel.getToken() != null) {
            ApplicationController.getInstance().sendTrackingT(userModel.getToken());
        }
        if (userModel.getUserType() != null) {
            UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
        }

        goToHomeMultiAcc(isMobileLogin);
        // check charge
        SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

        Bundle params = new Bundle();
        params.putString("login_manual_success", "login_manual_success");
        //FIREBASE
        ApplicationController.getInstance().trackingFireBase("login_manual_success", params);
    }

    /**
     * Moves this number to the head of the remembered list with its login type. Example: [A, B, C]
     * with phoneNumber B becomes [B, A, C], and a new number D becomes [D, A, B, C].
     */
    private void saveUserName() {
        // lưu trạng thái vào đầu tiên khi đăng nhập thành công
        String typeLogin = "";
        if (isMobileLogin) { //mobile
            typeLogin = "phone";
        } else {
            typeLogin = "co_dinh";
        }
        // check lưu trùng thì xóa
        int oldPos = -1;
        // Matching compares the raw stored userName with the formatted phoneNumber, so an entry
        // stored in another format is not treated as a duplicate.
        for (int i = 0; i < listModelLoginSaved.size(); i++) {
            if (listModelLoginSaved.get(i).getUserName().equals(phoneNumber)) {
                oldPos = i;
                break;
            }
        }
        if (oldPos != -1) {
            listModelLoginSaved.remove(oldPos);
        }

        RememberLoginModel loginCard = new RememberLoginModel();
        loginCard.setTypeLogin(typeLogin);
        loginCard.setUserName(phoneNumber);
        listModelLoginSaved.add(0, loginCard);
        // The whole list is written back under the same key initLayout reads, so the new order
        // holds on the next visit.
        sharedPref.put("key_array_list_string_username_v3", listModelLoginSaved);
    }
    //endregion
}
