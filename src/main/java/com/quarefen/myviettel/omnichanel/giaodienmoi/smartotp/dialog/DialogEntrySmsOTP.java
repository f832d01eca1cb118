/*
 * Shows a non-cancelable dialog where the user types or receives an SMS one-time code, then hands
 * it to a ConfirmOTPListener for submission or resend. onCreateView binds the views and then
 * starts two CountDownTimers: one for code expiry, which disables submit when it ends, and one
 * that keeps the resend link locked for countResendOTP milliseconds. onStart starts SMS User
 * Consent and registers a ReceiveSmsOtp receiver, and onStop cancels both timers and unregisters
 * it. A consent intent is launched for request 1001, and its result fills the field. Filling the
 * field triggers onOtpReceived, which auto-submits after 500 ms unless the code has expired.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.ngun;

import com.obtevo.CustomPinEntryEdittext;
import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("ValidFragment")
public class DialogEntrySmsOTP extends DialogFragment {

    static {
        ngun.uaya(DialogEntrySmsOTP.class, 31747, 31747);
    }

    /**
     * Required code length, used both as the field's max length and as the threshold for enabling
     * submit; setMaxLength must run before onCreateView, since init reads it only once.
     */
    private int defaultLength = 4;

    public interface ConfirmOTPListener {
        void onResendOTP();

        void onSubmitOTP(@NonNull String vcode);
    }

    private Context context;
    /**
     * Milliseconds until the code expires, passed straight to the expiry CountDownTimer; 0 (no-arg
     * constructor) ends the timer almost at once.
     */
    public long count;
    /**
     * Milliseconds the resend link stays locked after the timers start.
     */
    public long countResendOTP;
    private String otpDescription;
    private ConfirmOTPListener otpDialogListener;

    TextView tvMessage, tvCount, tvResendOtp, tvCheckOTP, tvPeriodResendOTP;
    CustomPinEntryEdittext edtOTP;
    UIButtonCustom btnSubmit, btnCancel;
    LinearLayout lnResendOTP;
    View btnClose;
    private CountDownTimer mCountDownTimer, mCountDownTimerResendOTP;
    /**
     * Tracks whether enableResendOTP has already unlocked resend, so enableResendOTP and
     * disableResendOTP only act on a real state change.
     */
    private boolean isResendEnable = false;
    /**
     * When set, expiry leaves resend locked instead of unlocking it.
     */
    private boolean disableResendOTP = false;
    /**
     * True once the expiry timer has finished; blocks auto-submit and keeps the submit button
     * disabled.
     */
    private boolean isFinishedCountDownOTP = false;
    /**
     * Compared only against 9 in showMessageWrongOTP, where it locks resend.
     */
    private int errorCode;

    public static final int REQ_USER_CONSENT = 0;

    public interface OnDismissOtpDialogListener {
        void onDismissOtpDialog();
    }

    private OnDismissOtpDialogListener dismissOtpDialogListener;

    public void setDismissOtpDialogListener(OnDismissOtpDialogListener dismissOtpDialogListener) {
        this.dismissOtpDialogListener = dismissOtpDialogListener;
    }

    /**
     * Unboxed into an int, so passing null throws NullPointerException.
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Leaves context null until onAttach fills it, and count 0, so the expiry timer ends almost
     * immediately unless a startTimer method is called.
     */
    public DialogEntrySmsOTP() {
    }

    public DialogEntrySmsOTP(@NonNull Context context, int count, String otpDescription, ConfirmOTPListener otpDialogListener) {
        this.context = context;
        this.count = count;
        this.otpDescription = otpDescription;
        this.otpDialogListener = otpDialogListener;
    }

    public DialogEntrySmsOTP(@NonNull Context context, int count, int countResendOTP, String otpDescription, ConfirmOTPListener otpDialogListener) {
        this.context = context;
        this.count = count;
        this.countResendOTP = countResendOTP;
        this.otpDescription = otpDescription;
        this.otpDialogListener = otpDialogListener;
    }

    /**
     * Null becomes an empty string before re-rendering; needs tvMessage, so call it only after the
     * view exists.
     */
    public void updateDescription(String otpDescription) {

        if (otpDescription == null) {
            otpDescription = "";
        }
        this.otpDescription = otpDescription;
        boldPhoneNumber(otpDescription);
    }

    /**
     * Like the other view setters here, this requires onCreateView to have run, or edtOTP is null.
     */
    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Unconditional variant: unlike disableResendOTP it neither checks nor clears isResendEnable.
     */
    public void disableResend() {
        lnResendOTP.setEnabled(false);
        ScreenHelpers.setTextColorRes(context, R.color.color_B5B4B4, tvResendOtp);
    }

    public void disableResendOTP() {
        if (isResendEnable) {
            tvCount.setVisibility(View.VISIBLE);
            lnResendOTP.setEnabled(false);
            ScreenHelpers.setTextColorRes(context, R.color.color_B5B4B4, tvResendOtp);
            isResendEnable = false;
        }
    }

    public void enableResend() {
        lnResendOTP.setEnabled(true);
        ScreenHelpers.setTextColorRes(context, R.color.color_EE0033, tvResendOtp);
    }

    /**
     * Replaces the countdown text with a fixed resource message and turns the link red; the flag
     * makes repeat calls no-ops.
     */
    public void enableResendOTP() {
        if (!isResendEnable) {
            tvCount.setText(ngun.fwxn(7343));
            lnResendOTP.setEnabled(true);
            ScreenHelpers.setTextColorRes(context, R.color.color_EE0033, tvResendOtp);
            isResendEnable = true;
        }
    }

    public void fillOtp(String otp) {
        edtOTP.setText(otp);
    }

    public void hiddenResendOTP() {
        tvCheckOTP.setVisibility(View.GONE);
    }

    /**
     * Cancels any running expiry timer first, so calling this again (e.g. from
     * startTimerAfterApiResponse) restarts from the current count instead of stacking timers.
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(count, 1000) {
            public void onTick(long millisUntilFinisheds) {
                isFinishedCountDownOTP = false;
                long millis = millisUntilFinisheds;
                long second = TimeUnit.MILLISECONDS.toSeconds(millis);

                // Sub-second remainders jump straight to the expiry handling instead of showing
                // "0s".
                if (second < 1) {
                    mCountDownTimer.onFinish();
                    return;
                }
                String mess;
                // Up to 60 seconds is shown as plain seconds, and above that as mm:ss. For 125400
                // ms: toSeconds gives 125, toMinutes gives 2, and 125 − 120 leaves 5, so the text
                // reads "02:05".
                if (second < 61) {
                    mess = ScreenHelpers.surroundNumber(second, "OTP hết hạn sau ", "s");
                } else {
                    mess = String.format("OTP hết hạn sau %02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), second - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                }
                tvCount.setText(mess);
            }

            // On expiry, shows the timeout error and the red line, then either locks resend with a
            // prompt text or unlocks it. It also marks the code expired so onOtpReceived and
            // submitOnCountdown stop submitting.
            public void onFinish() {
                showMessageWrongOTP(context.getString(R.string.qua_thoi_gian_xac_nhan));
                setInfoError();
                //Nếu resend OTP bị khóa thì disable luôn nút resend OTP
                if (disableResendOTP) {
                    lnResendOTP.setEnabled(false);
                    tvResendOtp.setTextColor(context.getResources().getColor(R.color.color_B5B4B4));
                    tvCount.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP.");
                } else {
                    enableResendOTP();
                }
                isFinishedCountDownOTP = true;
                btnSubmit.statusDisableV5();

            }
        };
        mCountDownTimer.start();
    }

    /**
     * First undoes any earlier enableResendOTP, then re-arms the resend lock, cancelling any
     * previous lock timer.
     */
    private void initCountDownTimerResendOTP() {
        disableResendOTP();
        if (mCountDownTimerResendOTP != null) {
            mCountDownTimerResendOTP.cancel();
        }
        mCountDownTimerResendOTP = new CountDownTimer(countResendOTP, 1000) {
            public void onTick(long millisUntilFinisheds) {
                long millis = millisUntilFinisheds;
                long second = TimeUnit.MILLISECONDS.toSeconds(millis);
                if (second < 1) {
                    mCountDownTimerResendOTP.onFinish();
                    return;
                }
                String mess;
                if (second < 61) {
                    mess = second + "s";
                } else {
                    mess = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), second - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                }
                // Each tick re-disables the link and greys it, so a state change made elsewhere
                // between ticks is overwritten until onFinish.
                tvPeriodResendOTP.setVisibility(View.VISIBLE);
                ScreenHelpers.setAppendedText(tvPeriodResendOTP, "(", mess, ")");
                lnResendOTP.setEnabled(false);
                tvResendOtp.setTextColor(context.getResources().getColor(R.color.color_B5B4B4));
            }

            // Unlocks resend directly without touching isResendEnable.
            public void onFinish() {
                tvPeriodResendOTP.setVisibility(View.GONE);
                lnResendOTP.setEnabled(true);
                tvResendOtp.setTextColor(context.getResources().getColor(R.color.color_EE0033));
            }
        };
        mCountDownTimerResendOTP.start();
    }

    /**
     * Counts as showing only when the dialog exists, is visible, and the fragment is added to its
     * activity.
     */
    public boolean isShowing() {
        if (this.getDialog() == null || !this.getDialog().isShowing() || !isAdded()) {
            return false;
        }

        return true;
    }

    public void setMaxLength(int length) {
        this.defaultLength = length;
    }

    /**
     * Runs from onCreateView after the views are bound. It sizes the field, focuses it, renders
     * the description and wires the text-change and clear callbacks.
     */
    private void init() {
        edtOTP.setMaxLength(defaultLength);
        edtOTP.requestFocusEdittext();
        showKeyboard();
        if (!StringUtils.isNullOrEmpty(otpDescription)) {
            boldPhoneNumber(otpDescription);
        }
        edtOTP.setOnTextChangeListener(this::onOtpReceived);

        edtOTP.setOnClearChangeListener(this::resetOtp);

    }

    /**
     * tvCheckOTP is null before onCreateView, so the message is skipped then, but the errorCode
     * check still runs and would touch lnResendOTP.
     */
    public void showMessageWrongOTP(String message) {
        if (tvCheckOTP != null) {
            tvCheckOTP.setVisibility(View.VISIBLE);
            tvCheckOTP.setText(message);
            edtOTP.setLineError();
        }
        if (errorCode == 9) {
            disableResend();
        }
    }

    public void setInfoError() {
        edtOTP.setLineError();
    }

    /**
     * Requires the exact length, so the initial empty field leaves submit disabled.
     */
    private void checkSubmitButton() {
        if (edtOTP.getText() != null && edtOTP.getText().toString().length() == defaultLength) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisableV5();
        }
    }

    private void actions() {
        btnCancel.setOnClickListener(this::dismissOnClick);
        lnResendOTP.setOnClickListener(this::resendOtpClick);
        btnSubmit.setOnClickListener(this::submitOtpClick);
        btnClose.setOnClickListener(this::closeClick);
    }

    /**
     * Posted from onOtpReceived with a 500 ms delay; rechecks expiry at run time, so a code
     * completed just before expiry is not sent.
     */
    public void submitOnCountdown() {
        if (!isFinishedCountDownOTP) {
            if (otpDialogListener != null) {
                otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
            }
        }
    }

    /**
     * Returns the field to its neutral state: submit disabled, error hidden, default underline.
     */
    private void resetOtp() {
        btnSubmit.statusDisableV5();
        tvCheckOTP.setVisibility(View.GONE);
        edtOTP.setLineDefault();
    }

    /**
     * Ignores its argument and reads the field text instead. Once the text reaches defaultLength
     * with a listener set, it enables submit unless expired, and drops focus. The keyboard is
     * hidden after 50 ms and submitOnCountdown is posted on the main looper after 500 ms. Shorter
     * text resets the error state.
     */
    void onOtpReceived(String otp) {
        if (edtOTP.getText() != null) {
            String text = edtOTP.getText().toString();
            if (!StringUtils.isNullOrEmpty(text)
                    && text.length() >= defaultLength
                    && otpDialogListener != null) {
                if (isFinishedCountDownOTP) {
                    btnSubmit.statusDisableV5();
                } else {
                    btnSubmit.statusActive();
                }


                InputMethodManager imm = (InputMethodManager) context.getSystemService(ngun.fwxn(7339));
                if (edtOTP != null) {
                    edtOTP.clearFocusEdittext();
                    edtOTP.postDelayed(() -> hideSoftKeyboardInput(imm), 50);
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::submitOnCountdown, 500);
            } else {
                resetOtp();
            }
        }
    }

    private void closeClick(View view) {
        this.dismiss();
    }

    /**
     * Notifies the listener and re-arms SMS User Consent for the new message, then always clears
     * the field and disables submit. It doesn't restart the timers; callers do that through the
     * startTimer methods.
     */
    private void resendOtpClick(View view) {
        if (otpDialogListener != null) {
            tvCheckOTP.setVisibility(View.GONE);
            otpDialogListener.onResendOTP();
            startSmsUserConsent();
        }
        clearOTP();
        edtOTP.setLineDefault();
        edtOTP.requestFocusEdittext();
        btnSubmit.statusDisableV5();
        isResendEnable = false;
    }

    /**
     * Empty text does nothing. Otherwise it submits and hides the keyboard, which casts context to
     * Activity, so the dialog must be built with an activity context.
     */
    private void submitOtpClick(View view) {
        if (edtOTP.getText() != null) {
            if (TextUtils.isEmpty(edtOTP.getText().toString())) {
                return;
            }
            if (otpDialogListener != null) {
                otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
            }
            KeyboardUtil.hide((Activity) context);
        } else {
            Toast.makeText(context, ngun.fwxn(7338), Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    public void setStatusButtonSubmit(boolean isEnable) {
        if (isEnable) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisableV5();
        }
    }

    /**
     * Bolds every match of two resource-defined patterns in the description. The flag 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and overlapping matches are simply bolded twice.
     */
    private void boldPhoneNumber(String content) {
        SpannableString spannableString = new SpannableString(content);
        Pattern regexPattern1 = Pattern.compile(ngun.fwxn(7336));
        Pattern regexPattern2 = Pattern.compile(ngun.fwxn(7337));

        Matcher matcher1 = regexPattern1.matcher(content);
        while (matcher1.find()) {
            int startMatcher = matcher1.start();
            int endMatcher = matcher1.end();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startMatcher, endMatcher, 33);
        }

        Matcher matcher2 = regexPattern2.matcher(content);
        while (matcher2.find()) {
            int startMatcher = matcher2.start();
            int endMatcher = matcher2.end();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startMatcher, endMatcher, 33);
        }

        tvMessage.setText(spannableString);
    }

    private void showSoftKeyboardInput(InputMethodManager imm) {
        imm.showSoftInput(edtOTP, InputMethodManager.SHOW_IMPLICIT);
    }

    void hideSoftKeyboardInput(InputMethodManager imm) {
        imm.hideSoftInputFromWindow(edtOTP.getWindowToken(), 0);
    }

    private ReceiveSmsOtp receiveSmsOtp;

    /**
     * A fresh receiver is created on each onStart. Its success callback launches the consent
     * intent for request 1001, which onActivityResult handles, and a missing activity or intent
     * skips the launch.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, 1001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        };

        try {
            IntentFilter intentFilter = new IntentFilter(ngun.fwxn(7340));
            // From API 33 (TIRAMISU) registration goes through a compat helper; older versions
            // register with a permission string. Any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, ngun.fwxn(7341), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The 500 ms delay lets the dialog window gain focus before showSoftInput is asked.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(ngun.fwxn(7342));
        edtOTP.requestFocusEdittext();
        edtOTP.postDelayed(() -> {
            showSoftKeyboardInput(imm);
        }, 500);
        if (getDialog() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context, com.sellania.vietteldiscovery.R.style.Theme_Dialog);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must finish before init and the timers run, because they write to these views at
        // once.
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_pin_code_otp, container, false);
        tvMessage = view.findViewById(R.id.tv_message);
        tvCount = view.findViewById(R.id.tvCount);
        tvResendOtp = view.findViewById(R.id.tv_resend_otp_dialog);
        edtOTP = view.findViewById(R.id.edt_otp);
        lnResendOTP = view.findViewById(R.id.resend_otp);
        btnCancel = view.findViewById(R.id.btn_retype);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvCheckOTP = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_check_otp);
        tvPeriodResendOTP = view.findViewById(R.id.tv_period_resend_otp);
        btnClose = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        init();
        initCountDownTimer();
        initCountDownTimerResendOTP();
        actions();
        checkSubmitButton();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissOtpDialogListener != null) {
            dismissOtpDialogListener.onDismissOtpDialog();
        }
    }

    /**
     * A null sender lets the consent prompt match an SMS from any number. The completion and
     * failure callbacks are empty, so a failed start leaves only manual entry.
     */
    private void startSmsUserConsent() {
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                })
                .addOnFailureListener(getActivity(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extra holds the whole SMS; extract the OTP from it
                    String message = data.getStringExtra(ngun.fwxn(7344));
                    String code = new OtpUtils().getOtpFromMessage(message);

                    if (!TextUtils.isEmpty(code)) {
                        // Setting the text fires the field's text-change callback, so a
                        // full-length code goes through onOtpReceived and is auto-submitted.
                        fillOtp(code);
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startSmsUserConsent();
        registerToSmsBroadcastReceiver();
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCountDownTimerResendOTP != null) {
            mCountDownTimerResendOTP.cancel();
        }
        try {
            if (receiveSmsOtp != null)
                getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (IllegalArgumentException e) {
        }
    }

    public void setDisableResendOTP(boolean disableResendOTP) {
        this.disableResendOTP = disableResendOTP;
    }

    /**
     * Restarts both countdowns from new durations, replacing any running timers.
     */
    public void startTimerAfterApiResponse(long millisCountDownOtp, long millisCountDownOtpResend) {
        this.count = millisCountDownOtp;
        this.countResendOTP = millisCountDownOtpResend;
        initCountDownTimer();
        initCountDownTimerResendOTP();
    }

    public void startTimerCountdown(long millisCountDownOtp) {
        this.count = millisCountDownOtp;
        initCountDownTimer();
    }

    public void startTimerCountdownResend(long millisCountDownOtpResend) {
        this.countResendOTP = millisCountDownOtpResend;
        initCountDownTimerResendOTP();
    }

    /**
     * These static helpers let outside code run the private click, clear and keyboard handlers on
     * a given dialog instance.
     */
    public static void onResendClick(DialogEntrySmsOTP target, View view) {
        target.resendOtpClick(view);
    }

    public static void onSubmitClick(DialogEntrySmsOTP target, View view) {
        target.submitOtpClick(view);
    }

    public static void onCloseClick(DialogEntrySmsOTP target, View view) {
        target.closeClick(view);
    }

    public static void onPinClear(DialogEntrySmsOTP target) {
        target.clearOTP();
    }

    public static void runShowSoftKeyboard(DialogEntrySmsOTP target, InputMethodManager imm) {
        target.showSoftKeyboardInput(imm);
    }

    public static void onCancelClick(DialogEntrySmsOTP target, View view) {
        target.dismissOnClick(view);
    }
}
