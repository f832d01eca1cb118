/*
 * Shows a full-window dialog that cannot be cancelled, where the user types an OTP to confirm a
 * change of bill notification type, and reports the server's answer to a listener. The host calls
 * setData and the two setters before showing it. onCreateView binds the views, adds the input
 * watcher and click listeners, and starts a countdown of the expiry seconds. When the countdown
 * ends, isEnableResendOTP lets one resend through; that greys the link again and hands off to
 * DialogInterface. Submitting sends the typed text with code and content through
 * NetWorkController.changeNotifyBillType; error code 2 or 5 keeps the dialog open, and any other
 * result dismisses it.
 */
package com.quarefen.myviettel.notification_data;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.notification_data.notification_data.ResultChangeNotify;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class OTPNotificationDataDialog extends DialogFragment {
    AppCompatImageView btnClose;
    TextView tvDes;
    TextView tvOtpCountDown;

    ClearEditText edtEnterOtp;
    /**
     * Holds the one running countdown: countDownBegin cancels the previous timer before replacing
     * it, and onDismiss cancels it so no tick touches the views after the dialog is gone.
     */
    CountDownTimer countDownTimer;
    private DialogInterface dialogInterface;
    AppCompatTextView tvResendOtp;
    UIButtonCustom btnSubmit;
    private String phoneNumber = "";
    /**
     * Countdown length in seconds. If setData never runs it stays 0, the timer finishes at once,
     * and resend is allowed straight away.
     */
    private int expriedTime = 0;
    private String code = "";
    /**
     * Sent to the server with the OTP; for code "2" setData replaces it with the phone number.
     */
    private String content = "";

    private OnDialogResultListener dialogResultListener;

    public static void handleConfirmClick(OTPNotificationDataDialog oTPNotificationDataDialog, View view) {
        oTPNotificationDataDialog.confirmOtp(view);
    }

    @RequiresApi
    private void initUI() {
        // The phone shown here comes from the stored user data, not from the phoneNumber passed to
        // setData.
        String phone = UserModel.loadData(getActivity()).getPhoneNumber();
        String s = String.format(getString(R.string.des_otp_noti_data), phone);
        String s1 = String.format(getString(R.string.des_otp_noti_data1));

        SpannableString spannableString = new SpannableString(s);

        StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
        // The bold range assumes the formatted text puts the phone right after the s1 text plus
        // one character. For example, with a 20-character s1 and a 10-digit phone, characters 21
        // to 30 become bold. If the resource texts move the phone, the wrong part turns bold, or
        // setSpan throws when the end passes the string length.
        spannableString.setSpan(b, s1.length()+1, s1.length()+phone.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(spannableString);
        btnClose.setOnClickListener(new OTPDialogClickListener(this, 0));

        // Resend starts greyed out, matching isEnableResendOTP being false; the countdown's
        // onFinish turns it red.
        tvResendOtp.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B5B4B4));
        tvResendOtp.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_bsim_reload_grey, 0);

        btnSubmit.setOnClickListener(new OTPDialogClickListener(this, 1));
        tvResendOtp.setOnClickListener(new OTPDialogClickListener(this, 2));
        countDownBegin(expriedTime);
    }

    public static void handleResendClick(OTPNotificationDataDialog oTPNotificationDataDialog, View view) {
        oTPNotificationDataDialog.resendOtp(view);
    }

    public static void handleCloseClick(OTPNotificationDataDialog oTPNotificationDataDialog, View view) {
        oTPNotificationDataDialog.closeDialog(view);
    }

    public static void handleFocusKeyboard(OTPNotificationDataDialog oTPNotificationDataDialog) {
        oTPNotificationDataDialog.showKeyboard();
    }

    private void closeDialog(View view) {
        dismiss();
    }

    private void confirmOtp(View view) {
        // Hide the keyboard before submitting
        Utilities.hideKeyboard(edtEnterOtp, getActivity());

        callAPI();
    }

    private void resendOtp(View view) {
        // Taps are ignored until a finished countdown has set the flag.
        if (isEnableResendOTP) {

            // With no network the flag stays true and the link stays red, so the user can tap
            // again once connected.
            if(!NetworkUtils.isConnect(getActivity())){
                Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                return;
            }

            // The flag is cleared first, so a second tap before the host responds does nothing. No
            // countdown starts here; the flag only returns when a timer started through
            // countDownBegin finishes.
            isEnableResendOTP = false;
            tvResendOtp.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B5B4B4));
            tvResendOtp.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_bsim_reload_grey, 0);
            // Emptying the field also fires the watcher, which disables submit.
            edtEnterOtp.setText("");
            if (dialogInterface != null) {
                dialogInterface.onRetryOTP();
            }
        }
    }

    private void showKeyboard() {
        Utilities.showKeyboard(edtEnterOtp, getActivity());
    }

    public static OnDialogResultListener getDialogResultListener(OTPNotificationDataDialog oTPNotificationDataDialog) {
        return oTPNotificationDataDialog.dialogResultListener;
    }

    public static void enableResendOTP(OTPNotificationDataDialog oTPNotificationDataDialog) {
        oTPNotificationDataDialog.isEnableResendOTP = true;
    }

    private boolean isEnableResendOTP = false;

    public OTPNotificationDataDialog() {
        // Required empty public constructor
    }

    /**
     * Returns a dialog with an empty arguments bundle; its data arrives later through setData and
     * the setters.
     */
    public static OTPNotificationDataDialog newInstance(String param1, String param2) {
        OTPNotificationDataDialog oTPNotificationDataDialog = new OTPNotificationDataDialog();
        Bundle args = new Bundle();
        oTPNotificationDataDialog.setArguments(args);
        return oTPNotificationDataDialog;
    }

    public static void validateFromWatcher(OTPNotificationDataDialog oTPNotificationDataDialog) {
        oTPNotificationDataDialog.validate();
    }

    private void setupEditText() {
        // validate runs after every edit, so submit's enabled state is only set once the text
        // first changes.
        edtEnterOtp.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                validateFromWatcher(OTPNotificationDataDialog.this);
            }
        });
    }

    @RequiresApi
    private void setupUI() {
        setupEditText();
        initUI();

        edtEnterOtp.requestFocus();
        // Posts an OTPDialogRunnable, built with 1, to run 100 ms later on the current thread's
        // looper.
        new Handler().postDelayed(new OTPDialogRunnable(this, 1), 100);
    }

    private void validate() {
        // Only leading and trailing spaces are trimmed: "123" keeps submit disabled, " 1234 "
        // trims to length 4 and enables it, and so does "12 3".
        if (edtEnterOtp.getText().toString().trim().length() < 4) {
            btnSubmit.setEnabled(false);
            btnSubmit.statusDisableV5();
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.statusActive();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Must run before setupUI, which uses every field set here; the ids come from two different R
     * classes.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.btnClose = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        this.tvDes = (TextView) view.findViewById(R.id.tv_description);
        this.edtEnterOtp = (ClearEditText) view.findViewById(R.id.edt_otp);
        this.tvOtpCountDown = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_time_over);
        this.tvResendOtp = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        this.btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_confirm);
    }

    public void callAPI() {
        // Tracking runs inside try/catch, so a failure there is only printed and the request still
        // goes out.
        try {
            TrackingData event = new TrackingData();
            event.eventType = "TRACK_EVENT_BUTTON_CLICK";
            event.objectName = "CONFIRM_OTP_CHANGE_NOTIFY";
            event.objectType = "CONFIRM_OTP_CHANGE_NOTIFY";
            EventData data = new EventData();
            data.eventCommand = "CLICK_CONFIRM_OTP";
            event.eventData = data;
            ApplicationController.getInstance().sendTrackingEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DialogUtils.showProgressDialog(getActivity());

        // The request carries the stored token, code and content from setData, and the field text
        // as typed, untrimmed.
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.changeNotifyBillType(token, code, edtEnterOtp.getText().toString(), content, new CommonCallback<ResultChangeNotify>(getActivity()) {
            @Override
            public void onError(Call<ResultChangeNotify> call) {
                // If the fragment is detached, return before the base callback and the toast,
                // which needs the activity.
                if(getActivity() == null) return;
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ResultChangeNotify> call, Response<ResultChangeNotify> response) {
                if(getActivity() == null) return;
                super.onSuccess(call, response);
                // Error code 0 is success: dismiss first, then pass true, the server message and
                // the name to the listener if one is set. response.body() is used without a null
                // check in every branch.
                if(response.body().getErrorCode() == 0){
                    try {
                        TrackingData event = new TrackingData();
                        event.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        event.objectName = "CONFIRM_OTP_CHANGE_NOTIFY";
                        event.objectType = "CONFIRM_OTP_CHANGE_NOTIFY";
                        EventData data = new EventData();
                        data.eventCommand = "THAY_DOI_THANH_CONG";
                        event.eventData = data;
                        ApplicationController.getInstance().sendTrackingEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    OTPNotificationDataDialog.this.dismiss();
                    if (getDialogResultListener(OTPNotificationDataDialog.this) != null) {
                        getDialogResultListener(OTPNotificationDataDialog.this).onDialogResult(true, response.body().getMessage(), response.body().getName());
                    }
                }else if(response.body().getErrorCode() == 2 || response.body().getErrorCode() == 5){
                    // Wrong OTP: clear the input and let the user try again
                    edtEnterOtp.setText("");
                    edtEnterOtp.requestFocus();
                    // this::showKeyboard binds to the callback's own showKeyboard below, because
                    // inside the anonymous class this is the callback.
                    new Handler().postDelayed(this::showKeyboard, 100);
                    // The default error text is used only when the server message is null or
                    // empty.
                    String messageError = OTPNotificationDataDialog.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        messageError = response.body().getMessage();
                    }
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), messageError);
                }else{
                    // Any other code closes the dialog and reports false with the chosen message
                    // and an empty name.
                    OTPNotificationDataDialog.this.dismiss();
                    String messageError = OTPNotificationDataDialog.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    if(!TextUtils.isEmpty(response.body().getMessage())){
                        messageError = response.body().getMessage();
                    }
                    if (getDialogResultListener(OTPNotificationDataDialog.this) != null) {
                        getDialogResultListener(OTPNotificationDataDialog.this).onDialogResult(false, messageError, "");
                    }
                }
            }

            private void showKeyboard() {
                Utilities.showKeyboard(edtEnterOtp, getActivity());
            }
        });
    }

    public void countDownBegin(int expried_time) {
        tvOtpCountDown.setVisibility(View.VISIBLE);
        if (countDownTimer != null)
            countDownTimer.cancel();

        // The length is expried_time times 1000, computed as an int: 120 gives 120000 ms, with a
        // tick every 1000 ms.
        countDownTimer = new CountDownTimer((expried_time) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows minutes and seconds, each taken modulo 60. For 95000 ms: 1 minute, 95 - 60
                // = 35 seconds, giving "01:35". Whole hours are dropped: 3725000 ms gives 62 - 60
                // = 2 minutes and 3725 - 3720 = 5 seconds, so "02:05".
                tvOtpCountDown.setText(String.format(getActivity().getResources().getString(R.string.countdown_timer_esim), String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
            }

            @RequiresApi
            @Override
            public void onFinish() {
                tvOtpCountDown.setVisibility(View.GONE);
                // Resend becomes allowed only here, and the link switches to red with the active
                // reload icon.
                enableResendOTP(OTPNotificationDataDialog.this);
                tvResendOtp.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE0033));
                tvResendOtp.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_bsim_reload, 0);
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, relativeLayout), dialog, -1, -1);
        // Neither back nor outside taps close it, so within this dialog only the close icon or a
        // server result dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_otp_notification_data_dialog, container, false);
        // The views must be bound before setupUI reads them.
        bindViewsByRBKPlugin(view);
        setupUI();

        return view;
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must be called before the view is created, because onCreateView reads these fields. code
     * must not be null because of the equals call. With code "2", the phone number is sent in
     * place of the content argument. None of these fields is written to the saved state.
     */
    public OTPNotificationDataDialog setData(String phoneNumber, int expried_time, String code, String content) {
        this.phoneNumber = phoneNumber;
        this.expriedTime = expried_time;
        this.code = code;
        if(code.equals("2")){
            this.content = phoneNumber;
        }else{
            this.content = content;
        }
        return this;
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public void setDialogResultListener(OnDialogResultListener dialogResultListener) {
        this.dialogResultListener = dialogResultListener;
    }

    /**
     * Called only when a resend tap passes both the flag check and the network check.
     */
    public interface DialogInterface {
        void onRetryOTP();
    }

    /**
     * Receives the success flag, the message to show, and the name, which is empty on failure.
     */
    public interface OnDialogResultListener {
        void onDialogResult(boolean isSuccess, String message, String name);
    }
}
