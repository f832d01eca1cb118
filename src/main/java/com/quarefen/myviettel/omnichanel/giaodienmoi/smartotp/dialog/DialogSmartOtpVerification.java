/*
 * Shows a dialog that recomputes a time-based OTP every second from the step length, the current
 * hour, the device IMEI and the phone number, shows the seconds left in the current step, and
 * passes the OTP, encrypted, to a listener on submit. onCreate binds the views, then builds the
 * timer, then wires the buttons, because the timer and the click handlers use the bound fields.
 * The timer restarts in onStart and is cancelled on stop, close, cancel and submit. The attempt
 * counter falls once per finished step, and at zero the dialog dismisses itself and reports the
 * limit.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SetTextI18n")
public class DialogSmartOtpVerification extends Dialog {

    /**
     * Used for the IMEI lookup and for reading the stored key from default shared preferences.
     */
    private Context context;
    private String phoneNumber;
    /**
     * Length in seconds of one OTP step; genSmartOtp divides by it, so zero throws
     * ArithmeticException inside onTick.
     */
    private long expTime;
    private int otpLength;
    /**
     * Remaining steps the dialog may show; onTick lowers it, and the restart in onStart does not
     * reset it.
     */
    private int attemptsLimit;
    private ConfirmRegisterSmartOtpListener otpDialogListener;
    private CountDownTimer mCountDownTimer;
    TextView tvMessage;
    TextView tvCount;
    AppCompatTextView tvShowOtp;
    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;

    /**
     * onLimitGenOtp runs after the dialog has dismissed itself for running out of attempts;
     * onSubmitOTP gets the encrypted OTP with the stored key appended.
     */
    public interface ConfirmRegisterSmartOtpListener {
        void onLimitGenOtp();

        void onSubmitOTP(@NonNull String otpEncrypted);
    }

    public DialogSmartOtpVerification(@NonNull Context context, String phone, long expTime, int otpLength, int attempts, ConfirmRegisterSmartOtpListener listener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.phoneNumber = phone;
        this.expTime = expTime;
        this.otpLength = otpLength;
        this.attemptsLimit = attempts;
        this.otpDialogListener = listener;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        findViewById(R.id.btn_close).setOnClickListener(view -> onCloseClick(view));
        btnCancel.setOnClickListener(view -> onCancelClick(view));
        btnSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCloseClick(View view) {
        this.dismiss();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void onSubmitClick(View view) {
        // The timer is stopped before the empty check, so an empty OTP leaves the dialog open with
        // its countdown halted.
        mCountDownTimer.cancel();
        if (tvShowOtp.getText() != null) {
            if (TextUtils.isEmpty(tvShowOtp.getText().toString())) return;
            if (otpDialogListener != null) {
                // The value sent is the encrypted OTP followed directly by the same key that
                // encrypted it, with no separator.
                otpDialogListener.onSubmitOTP(encryptOtp(tvShowOtp.getText().toString()) + getPublicKey());
            }
            this.dismiss();
        }
    }

    /**
     * If parsing the key or encrypting throws, the result is an empty string, and the submitted
     * value is then the key alone.
     */
    private String encryptOtp(String otp) {
        try {
            return TOTP.encrypt(otp, TOTP.getPublicKeyFromString(getPublicKey()));
        } catch (Exception e) {
            return "";
        }
    }

    private void onCancelClick(View view) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        this.dismiss();
    }

    private void initCountDownTimer() {
        // A duration of Long.MAX_VALUE keeps the timer running until it is cancelled; each
        // one-second tick recomputes the OTP from the wall clock, not from the remaining
        // milliseconds.
        mCountDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                long currentTimeBySeconds = System.currentTimeMillis() / 1000L;

                Pair<String, String> pair = genSmartOtp(
                        currentTimeBySeconds,
                        expTime,
                        Utilities.getIMEI(context),
                        convertPhoneN(phoneNumber),
                        otpLength);

                // Seconds left in the current step, from 1 up to expTime.
                String timeCount = pair.second;

                try {
                    // If the text does not parse, it is used unchanged.
                    int timeLeft = Integer.parseInt(timeCount);

                    if (timeLeft < 10) {
                        // append zero at beginning
                        timeCount = "0" + pair.second;
                    } else {
                        timeCount = pair.second;
                    }
                } catch (Exception e) {
                    // do nothing
                }

                // "01" is the last second of a step, so a step is counted when a tick lands in it;
                // with 3 attempts, the third step to reach its last second ends the dialog.
                if (timeCount.equals("01")) {
                    attemptsLimit--;
                    if (attemptsLimit == 0) {
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        // Dismisses before notifying, then returns so the text views are not
                        // updated.
                        dismiss();
                        if (otpDialogListener != null) {
                            otpDialogListener.onLimitGenOtp();
                        }
                        return;
                    }
                }

                String messageWithCount = "Mã OTP sẽ tự động cập nhật sau " + timeCount + "s";
                SpannableString spannableString = new SpannableString(messageWithCount);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EE0033"));

                int start = messageWithCount.indexOf(timeCount);
                // The extra 1 stretches the colored span over the trailing 's', so for "05" it
                // covers "05s".
                int end = timeCount.length() + start + 1;

                spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCount.setText(spannableString);
                // onSubmitClick later reads this text and encrypts it.
                tvShowOtp.setText(pair.first);
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        mCountDownTimer.start();
    }

    // Builds the OTP from the TTL, the current hour, the IMEI and the phone number;
    // returns the OTP and the seconds left in the current time step.
    @NonNull
    private Pair<String, String> genSmartOtp(long currenTime, long ttl, String imei, String phoneNumber, int otpLength) {
        // The hour stamp, taken in the Asia/Ho_Chi_Minh zone, goes into the seed, so the OTP
        // sequence changes every hour as well as every step.
        DateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));

        String secret = String.valueOf(ttl) + sdf.format(new Date());
        String seedFormat = stringToHex(secret + imei + phoneNumber);
        // The counter is the step number in hex: with ttl 30 and a clock of 1000 s, 1000 / 30 =
        // 33, which is "21" and is padded below to "0000000000000021".
        String counterFormat = Long.toHexString(currenTime / ttl).toUpperCase(Locale.getDefault());


        // Pads on the left to 16 hex digits, the width of an 8-byte counter.
        while (counterFormat.length() < 16) {
            counterFormat = "0".concat(counterFormat);
        }

        String res = TOTP.generateTOTP256(seedFormat, counterFormat, String.valueOf(otpLength));
        // Seconds left in the step: 30 - 1000 % 30 = 20 for the example above.
        return new Pair<>(res, "" + (ttl - currenTime % ttl));
    }

    /**
     * Writes each UTF-8 byte as two uppercase hex digits, so "A" becomes "41" and a multibyte
     * character takes four or six digits.
     */
    private String stringToHex(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /**
     * Fills the five view fields by id; an id absent from the view gives a null field.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMessage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvCount);
        tvShowOtp = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_show_otp);
        btnCancel = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Replaces a leading 0 with 84, so "0123" becomes "84123"; other numbers pass through
     * unchanged.
     */
    private String convertPhoneN(String phoneNumber) {
        if (phoneNumber.startsWith("0")) {
            return "84" + phoneNumber.substring(1);
        } else {
            return phoneNumber;
        }
    }

    /**
     * Reads "SMART_KEY" from default shared preferences and returns an empty string if the key is
     * absent or the read throws.
     */
    public String getPublicKey() {
        String rs = "";
        try {
            rs = PreferenceManager.getDefaultSharedPreferences(context).getString("SMART_KEY", "");
        } catch (Exception e) {
            rs = "";
        }

        return rs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside the dialog do not close it.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_smart_otp_verification);
        bindViewsByRBKPlugin(this);
        initCountDownTimer();
        actions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancelling and then starting restarts the ticks when the dialog comes back on screen;
        // the start already made in onCreate is reset the same way.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        // Stops the ticks while the dialog is hidden, so no OTP is generated off screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onStop();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Setting a dismiss listener also stops the countdown, which resumes only at the next
        // onStart.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
