/*
 * Shows a dialog that cannot be cancelled, where the user types an OTP code, and runs two separate
 * countdowns. One countdown tracks how long the OTP stays valid and sets the shared isExpiredOtp
 * flag. The other keeps the resend link greyed out and disabled for periodSendOtp seconds. When
 * the text field reaches six or more characters and the OTP has not expired, the submit button is
 * activated, the keyboard is hidden, and onSubmitOTP is sent 500 ms later with whatever the field
 * holds at that moment. The public methods read views that are bound in onCreate, so they need the
 * dialog to have been created first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.CustomEditTextWithEndIcon;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

public class DKTTEnterOTPDialog extends Dialog {

    /**
     * May be null; every place that uses it checks for null first, and with no listener the submit
     * button never becomes active from typing.
     */
    private ConfirmRegisterSmartOtpListener otpDialogListener;
    private CountDownTimer mCountDownTimer;
    /**
     * OTP validity in seconds; initCountDownTimer multiplies it by 1000.
     */
    private long count;
    /**
     * Seconds the resend link stays disabled; it is reused every time resetCountDownPopupOtp runs.
     */
    private int periodSendOtp;
    private String fullMessage;
    TextView tvResendOtp;
    TextView tvMessage;
    CustomEditTextWithEndIcon edtOTP;
    LinearLayout lnResendOTP;
    TextView tvCount;
    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;
    TextView mResendTimerTv;


    public interface ConfirmRegisterSmartOtpListener {
        void onSubmitOTP(@NonNull String otp);

        void onResendOTP();
    }

    /**
     * Only stores the arguments; the views do not exist until onCreate runs.
     */
    public DKTTEnterOTPDialog(@NonNull Context context, int timeToCountDown,
                              String fullMessage, int periodSendOtp, ConfirmRegisterSmartOtpListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.count = timeToCountDown;
        this.fullMessage = fullMessage;
        this.otpDialogListener = otpDialogListener;
        this.periodSendOtp = periodSendOtp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_dktt_enter_otp);
        // `this` is a Dialog, so this call resolves to the Dialog overload, which looks views up
        // under the window's decor view; it must run before init() and the timers, which all use
        // these views.
        bindViewsByRBKPlugin(this);

        init();
        // Submit starts disabled and becomes active only through the text listener in init().
        btnSubmit.statusDisableNew();
        initCountDownTimer();
        initCountdownTimerResend(periodSendOtp);
        actions();
    }

    private void highlightPhoneNumber(String text) {
        // Define the regex pattern to find the phone number
        String phonePattern = "\\*{4,10}\\d{2,10}"; // Matches 4 to 10 asterisks followed by 2 to 10 digits

        Pattern pattern = Pattern.compile(phonePattern);
        Matcher matcher = pattern.matcher(text);

        // Create a SpannableString with the full text
        SpannableString spannableString = new SpannableString(text);

        // Find matches and apply the color span
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Set the SpannableString to the TextView
        tvMessage.setText(spannableString);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        // Update the content of the title and high light part with color
        if (!StringUtils.isNullOrEmpty(fullMessage)) {
            highlightPhoneNumber(fullMessage);
        }

        edtOTP.setOnTextChangeListener(new CustomEditTextWithEndIcon.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Each edit first clears any error and disables submit, so deleting characters
                // below six turns the button back off.
                if(edtOTP.getText() != null){
                    edtOTP.hintError();
                    String otp = edtOTP.getText().toString();
                    btnSubmit.statusDisableNew();
                    if (!StringUtils.isNullOrEmpty(otp)) {
                        if (otp.length() >= 6) {
                            // After the validity timer finishes, six characters no longer activate
                            // submit or trigger the automatic submit.
                            if (otpDialogListener != null && !isExpiredOtp) {
                                btnSubmit.statusActive();
                                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                View v = edtOTP;
                                if (v != null) {
                                    // The keyboard is hidden 50 ms later on the view's message
                                    // queue, not straight away.
                                    v.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            inputManager.hideSoftInputFromWindow(edtOTP.getWindowToken(), 0);
                                        }
                                    },50);
                                }

                                // A later qualifying edit replaces the pending submit, and the field
                                // is read when the runnable runs, not when it was scheduled.
                                if (pendingSubmit != null) submitHandler.removeCallbacks(pendingSubmit);
                                pendingSubmit = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (otpDialogListener != null) {
                                            otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                                        }
                                    }
                                };
                                // Because the delay is 500 ms, typing a seventh character within
                                // that time replaces the pending submit with a new one.
                                submitHandler.postDelayed(pendingSubmit, 500);
                            }

                        }
                    }

                }
            }
        });
        edtOTP.requestFocus();


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        btnCancel.setOnClickListener((v) -> dismiss());
        // Notifies the listener and clears the field; it does not restart either timer itself, but
        // resetCountDownPopupOtp can do that.
        lnResendOTP.setOnClickListener((v) -> {
            if (otpDialogListener != null) {
                otpDialogListener.onResendOTP();
            }
            clearOTP();
        });

        // This path sends the code immediately and does not check isExpiredOtp; a non-null but
        // empty field does nothing.
        btnSubmit.setOnClickListener((view -> {
            if(edtOTP.getText() != null){
                if(!TextUtils.isEmpty(edtOTP.getText().toString())){
                    if (otpDialogListener != null) {
                        otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                    }
                }
            }else {
                Toast.makeText(getContext(), "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
            }
        }));

        findViewById(R.id.btn_close).setOnClickListener(v -> {
            this.dismiss();
        });
    }

    /**
     * Set to true by otpExpired, reset to false on each tick of the validity timer, and read by
     * the text listener.
     */
    private boolean isExpiredOtp = false;
    /**
     * Tied to the main looper so the delayed submit runs on the UI thread, where it reads edtOTP.
     */
    private final Handler submitHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingSubmit;

    private void initCountDownTimer() {
        // Cancelling first means a restart does not leave two timers writing to tvCount.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();

        // Ticks once a second for count seconds; for example, count 120 gives 120000 ms.
        mCountDownTimer = new CountDownTimer(count * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                otpExpired();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                tvCount.setVisibility(View.VISIBLE);
                isExpiredOtp = false;
                // Gives the minutes left within the hour and the seconds left within the minute;
                // for example, 95000 ms gives 1 minute and 95 − 60 = 35 seconds.
                String hms = String.format(ngun.fwxn(14364),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((millisUntilFinished)))
                );
                tvCount.setText(ngun.fwxn(14365) + hms);
            }
        };
        mCountDownTimer.start();
    }

    private CountDownTimer expiredTimerResend = null;

    private void initCountdownTimerResend(int expiredSeconds) {
        if (expiredTimerResend != null)
            expiredTimerResend.cancel();
        mResendTimerTv.setVisibility(View.VISIBLE);

        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));

        // This equals expiredSeconds; it is shown straight away, for example "(60s)", before the
        // first tick.
        long expiredTimeInSecond = TimeUnit.SECONDS.toSeconds(expiredSeconds);
        mResendTimerTv.setText("(" + expiredTimeInSecond + "s)");

        // Runs one extra second; for example, 60 gives 61000 ms, so the first whole-second value
        // shown is about 60.
        expiredTimerResend = new CountDownTimer(1000 * (expiredSeconds + 1), 1000) {
            @Override
            public void onFinish() {
                mResendTimerTv.setVisibility(View.GONE);

                lnResendOTP.setEnabled(true);
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                // Integer division rounds down, so 59999 ms becomes 59.
                int seconds = (int) (millisUntilFinished / 1000);
                Utils.setTextCountDownResend(seconds, mResendTimerTv, millisUntilFinished);
                // Once less than a second is left, this re-enables the link right away and stops
                // the timer, instead of waiting for the framework's own onFinish.
                if (seconds == 0) {
                    expiredTimerResend.onFinish();
                    expiredTimerResend.cancel();
                }
            }
        }.start();
    }

    /**
     * Restarts both timers, so the validity countdown starts again from count and resend is
     * disabled again.
     */
    public void resetCountDownPopupOtp() {
        initCountDownTimer();
        initCountdownTimerResend(periodSendOtp);
    }

    /**
     * Replaces the countdown text and blocks activation by typing; the flag is cleared again only
     * when a validity-timer tick runs.
     */
    public void otpExpired() {
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP");
        isExpiredOtp = true;
    }

    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Changes only tvCount visibility and the link's state; a resend timer that is still running
     * will set the colour again on its next tick.
     */
    public void enableResendOTP() {
        tvCount.setVisibility(View.GONE);
        lnResendOTP.setEnabled(true);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
    }

    public void disableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
    }

    public void setEdtOTP(String text) {
        edtOTP.setText(text);
    }

    /**
     * Shows the error and disables submit; the next edit clears the error through hintError in the
     * text listener.
     */
    public void otpNotCorrect(String messageError) {
        edtOTP.setTextError(messageError);
        btnSubmit.statusDisableNew();
    }

    /**
     * Looks up every view field the dialog uses; edtOTP, tvCount and the others stay null until
     * this runs.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMessage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvCount);
        tvResendOtp = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        edtOTP = (CustomEditTextWithEndIcon) view.findViewById(com.sellania.myviettel.R.id.edt_otp);
        lnResendOTP = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnCancel = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
        mResendTimerTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_timer_resend);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
