/*
 * Shows a non-cancelable dialog where the user enters an OTP. onCreate binds views, then sets up
 * the input listener and starts two timers: an expiry countdown of count milliseconds, and a
 * resend lockout of periodSendOtpLoginCommon seconds. Typing at least four characters while the
 * OTP has not expired hides the keyboard and schedules onSubmitOTP 500 ms later; a newer change
 * replaces the pending call. Expiry sets isExpiredOtp, which blocks that auto-submit until
 * resetCountDownPopupOtp restarts both timers. Views are bound only in onCreate, so the public
 * methods that touch views need the dialog shown first.
 */
package com.quarefen.myviettel.viettelpay.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.CustomPinEntryEdittext;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogConfirmOTP extends Dialog {
    private final Context context;
    private CountDownTimer mCountDownTimer;
    /**
     * Milliseconds, passed straight to CountDownTimer as the expiry length.
     */
    private long count;
    private ConfirmOTPListener otpDialogListener;

    private String otpDescription;
    private CountDownTimer expiredTimerResend;
    /**
     * Seconds of resend lockout, used both at start and on each reset.
     */
    private int periodSendOtpLoginCommon;
    /**
     * Set when the expiry timer finishes and cleared on every tick of a running expiry timer;
     * while set, typing no longer auto-submits.
     */
    private boolean isExpiredOtp = false;
    private final Handler submitHandler = new Handler(Looper.getMainLooper());
    /**
     * The auto-submit that is waiting to run, kept so the next qualifying text change can cancel
     * it before posting a new one.
     */
    private Runnable pendingSubmit;

    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;
    CustomPinEntryEdittext edtOTP;
    TextView tvErr;
    TextView tvMessage;
    TextView tvCount;
    TextView tvResendOtp;
    LinearLayout lnResendOTP;
    TextView mResendTimerTv;

    public DialogConfirmOTP(@NonNull Context context, int count, String otpDescription, int periodSendOtpLoginCommon, ConfirmOTPListener confirmOTPListener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.count = count;
        this.otpDescription = otpDescription;
        this.periodSendOtpLoginCommon = periodSendOtpLoginCommon;
        otpDialogListener = confirmOTPListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Back and outside taps do not close the dialog; only the cancel and close buttons call
        // dismiss.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_otp);
        // Views must be bound before init, the timers and actions, since all of them read these
        // fields.
        bindViewsByRBKPlugin(this);
        init();
        initCountDownTimer();
        actions();
        // Sets the starting button state, which is active only when the field already holds
        // exactly four characters.
        checkSubmitButton();
        initCountdownTimerResend(periodSendOtpLoginCommon);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        edtOTP.requestFocusEdittext();
        showKeyboard();
        if (!StringUtils.isNullOrEmpty(otpDescription)) {
            boldPhoneNumber(otpDescription);
        }
        edtOTP.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (edtOTP.getText() != null) {
                    tvErr.setVisibility(View.GONE);
                    edtOTP.setLineDefault();
                    String otp = edtOTP.getText().toString();
                    // The button is disabled first and re-enabled only when the text qualifies, so
                    // an error or expired state always leaves it disabled.
                    btnSubmit.statusDisableNew();
                    if (!StringUtils.isNullOrEmpty(otp) && otp.length() >= 4 && otpDialogListener != null && !isExpiredOtp) {
                        btnSubmit.statusActive();
                        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (edtOTP != null) {
                            edtOTP.clearFocusEdittext();
                            // The keyboard is hidden 50 ms after focus is cleared, not in the same
                            // pass.
                            edtOTP.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    imm.hideSoftInputFromWindow(edtOTP.getWindowToken(), 0);
                                }
                            }, 50);
                        }
                        // Debounce: typing a fourth, fifth and sixth character within 500 ms
                        // cancels the first two posts, so onSubmitOTP runs once with the final
                        // text.
                        if (pendingSubmit != null) submitHandler.removeCallbacks(pendingSubmit);
                        pendingSubmit = new Runnable() {
                            @Override
                            public void run() {
                                pendingSubmit = null;
                                // The text is read when the post runs, not when it was scheduled.
                                if (otpDialogListener != null) otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                            }
                        };
                        submitHandler.postDelayed(pendingSubmit, 500);
                    }
                }
            }
        });
        edtOTP.setOnClearChangeListener(new CustomPinEntryEdittext.OnTextClearListener() {
            @Override
            public void onClear() {
            }
        });
    }

    private void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick clears the expired flag, so restarting this timer makes auto-submit
                // work again.
                disableResendOTP();
                // Above one minute the remaining time is shown as two two-digit fields built by
                // the ViewHelpers calls. Otherwise it is shown as whole seconds, for example 45300
                // ms shows "45s".
                if (millisUntilFinished > 60000) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    long minutes = timeUnit.toMinutes(millisUntilFinished);
                    long seconds = timeUnit.toSeconds(millisUntilFinished);
                    String hms = String.format("%02d:%02d",
                            ViewHelpers.remainingMinutes(timeUnit, millisUntilFinished, TimeUnit.HOURS, minutes),
                            ViewHelpers.remainingSeconds(timeUnit, millisUntilFinished, TimeUnit.MINUTES, seconds));
                    tvCount.setText("OTP hết hạn sau ".concat(hms));
                } else {
                    tvCount.setText("OTP hết hạn sau " + millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // Marks the OTP expired and shows the expiry message. The resend controls are not
                // touched here.
                enableResendOTP();
            }
        };
        mCountDownTimer.start();
    }

    private void initCountdownTimerResend(int time) {
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        mResendTimerTv.setVisibility(View.VISIBLE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        // toSeconds on SECONDS returns its input unchanged, so a time of 30 shows "(30s)".
        mResendTimerTv.setText("(" + TimeUnit.SECONDS.toSeconds(time) + "s)");
        // One extra second is added, for example 30 becomes 31000 ms, so the displayed count can
        // reach 0 before the timer ends.
        expiredTimerResend = new CountDownTimer((time + 1) * 1000, 1000) {
            @Override
            public void onTick(long millis) {
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                int seconds = (int) (millis / 1000);
                Utils.setTextCountDownResend(seconds, mResendTimerTv, millis);
                // When a tick reports under one second left, the finish state is applied at once.
                // Cancelling then keeps the timer's own onFinish from running again.
                if (seconds == 0) {
                    expiredTimerResend.onFinish();
                    expiredTimerResend.cancel();
                }
            }

            @Override
            public void onFinish() {
                mResendTimerTv.setVisibility(View.GONE);
                lnResendOTP.setEnabled(true);
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            }
        }.start();
    }

    /**
     * Only updates the expiry message and flag; it is public so callers can force the expired
     * state.
     */
    public void enableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP.");
        isExpiredOtp = true;
    }

    public void disableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        isExpiredOtp = false;
    }

    /**
     * Also returns the button to disabled when the text is null.
     */
    private void checkSubmitButton() {
        if (edtOTP.getText() != null) {
            String otp = edtOTP.getText().toString();
            if (otp != null && otp.length() == 4) {
                btnSubmit.statusActive();
            } else {
                btnSubmit.statusDisableNew();
            }
        } else {
            btnSubmit.statusDisableNew();
        }
    }

    /**
     * Both init methods cancel their running timer before creating a new one, so calling this
     * repeatedly never leaves two timers ticking.
     */
    public void resetCountDownPopupOtp() {
        initCountDownTimer();
        initCountdownTimerResend(periodSendOtpLoginCommon);
    }

    /**
     * The error stays until the next text change, which hides it and resets the input line.
     */
    public void otpNotCorrect(String msg) {
        tvErr.setText(msg);
        tvErr.setVisibility(View.VISIBLE);
        edtOTP.setLineError();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        btnCancel.setOnClickListener(v -> cancelDialog(v));
        lnResendOTP.setOnClickListener(v -> resendOtp(v));
        btnSubmit.setOnClickListener(v -> submitOtp(v));
        findViewById(R.id.btn_close).setOnClickListener(v -> closeDialog(v));
    }

    void cancelDialog(View v) {
        dismiss();
    }


    /**
     * The listener is notified first and the input is cleared after.
     */
    void resendOtp(View v) {
        if (otpDialogListener != null) otpDialogListener.onResendOTP();
        clearOTP();
    }


    /**
     * Manual submit skips the length and expiry checks that auto-submit applies and only ignores
     * an empty field. The context must be an Activity, or the cast below throws.
     */
    void submitOtp(View v) {
        if (edtOTP.getText() == null) {
            Toast.makeText(getContext(), "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edtOTP.getText().toString())) return;
        if (otpDialogListener != null) otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
        // Runs only after a non-empty submit; the early returns leave the keyboard as it is.
        KeyboardUtil.hide((Activity) context);
    }

    void closeDialog(View v) {
        dismiss();
    }

    private void showKeyboard() {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        edtOTP.requestFocusEdittext();
        // The keyboard is requested 500 ms after focusing, while the window's soft-input mode also
        // asks for it to be visible.
        edtOTP.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(edtOTP, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setEdtOTP(String message) {
        edtOTP.setText(message);
    }

    /**
     * Each overload ends in the root-view version, which does the actual lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final View root) {
        tvMessage = root.findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = root.findViewById(com.sellania.myviettel.R.id.tvCount);
        tvErr = root.findViewById(R.id.tv_err);
        tvResendOtp = root.findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        edtOTP = root.findViewById(com.sellania.myviettel.R.id.edt_otp);
        lnResendOTP = root.findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnCancel = root.findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = root.findViewById(com.sellania.myviettel.R.id.btn_submit);
        mResendTimerTv = root.findViewById(com.sellania.myviettel.R.id.tv_timer_resend);
    }

    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Applies the same state as the resend timer's onFinish: timer text hidden, resend row enabled
     * and recoloured. The running resend timer is not cancelled.
     */
    public void disableResendOtp() {
        mResendTimerTv.setVisibility(View.GONE);
        lnResendOTP.setEnabled(true);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
    }

    // Bold the first phone number found in the message
    private void boldPhoneNumber(String message) {
        // Runs of 10 or 11 digits; in a 12-digit run only the first 11 digits match and are
        // bolded.
        String regex = "\\d{10,11}";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(message);
        SpannableString str = new SpannableString(message);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvMessage.setText(str);
    }

    /**
     * The owner implements this to receive the entered code and resend requests.
     */
    public interface ConfirmOTPListener {
        void onSubmitOTP(@NonNull String otp);
        void onResendOTP();
    }

}
