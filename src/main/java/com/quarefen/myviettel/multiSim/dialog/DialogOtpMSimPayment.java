/*
 * Runs an OTP entry dialog with two separate countdowns: one for OTP expiry (count, in
 * milliseconds) and one that locks the resend link (periodSendOtpLoginCommon, in seconds).
 * onCreate binds the views, sets up the keyboard and the text listener, starts the expiry timer,
 * wires the buttons and then starts the resend timer. The caller hears back through
 * ConfirmOTPListener and drives the dialog with otpNotCorrect, setTextErr, clearOTP,
 * setCountDownTimer or resetCountDownPopupOtp. Typing a full code while isExpiredOtp is false
 * schedules onSubmitOTP 500 ms later, while the submit button calls it at once. Button clicks go
 * through OtpActionClickListener, whose action id picks the dispatch method.
 */
package com.quarefen.myviettel.multiSim.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.obtevo.CustomPinEntryEdittext;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.utils.Utils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogOtpMSimPayment extends Dialog {
    private CountDownTimer mCountDownTimer;//Bộ đếm ngược bắt đầu phút trước khi otp hết hạn
    private boolean isExpiredOtp = false;//Đã hết hạn OTP chưa?
    /**
     * Used as the expiry timer's total length in milliseconds; for example, 60000 gives one tick
     * per second for a minute.
     */
    private long count;
    private ConfirmOTPListener otpDialogListener;///Sự kiện xác nhận hoặc nhập lại otp
    private Context context;
    private String otpDescription;
    /**
     * Length in seconds of the resend lock; 0 skips the resend timer entirely.
     */
    private int periodSendOtpLoginCommon;
    private CountDownTimer expiredTimerResend;//Khoảng thời gian có thể gửi lại OTP
    TextView tvMessage, tvCount, tvErr, tvResendOtp, mResendTimerTv;
    LinearLayout lnResendOTP;
    CustomPinEntryEdittext edtOTP;//Ô nhập OTP
    UIButtonCustom btnCancel, btnSubmit;
    /**
     * Posts on the main thread. pendingSubmit holds the one auto-submit that is waiting, so a
     * newer full entry can cancel it before it runs.
     */
    private final Handler submitHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingSubmit;

    /**
     * Khởi tạo dialog có count
     *
     * @param context                   ngữ cảnh
     * @param count                     thời gian đếm ngược otp hết hạn
     * @param otpDescription            Nội dung (mô tả) của otp
     * @param periodSendOtpLoginCommon  Thời gian có thể gửi lại otp
     * @param otpDialogListerl          Sự kiện confirm xác nhận hoặc nhận lại otp
     */
    public DialogOtpMSimPayment(@NonNull Context context, int count, String otpDescription, int periodSendOtpLoginCommon, ConfirmOTPListener otpDialogListerl) {
        // The context is later cast to Activity in the expiry tick and in submit, so callers must
        // pass an Activity.
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.count = count;
        this.otpDescription = otpDescription;
        this.periodSendOtpLoginCommon = periodSendOtpLoginCommon;
        this.otpDialogListener = otpDialogListerl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // With cancel disabled, the back key and outside touches do not close the dialog; only the
        // dialog's buttons or the caller dismiss it.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_otp_msim_payment);
        //Khởi tạo view
        bindViewsByRBKPlugin(this);
        //Khởi tạo giao diện
        init();
        //Khởi tại đếm ngược OTP hết hạn
        initCountDownTimer();
        //Hành động
        actions();
        //Kiểm tra nút xác nhận
        checkSubmitButton();
        // The resend lock starts after the views are bound and the listeners are wired, and it
        // runs apart from the expiry timer.
        initCountdownTimerResend(periodSendOtpLoginCommon);
    }

    /**
     * Assign values cho các view
     */
    public void bindViewsByRBKPlugin(View v) {
        tvMessage = v.findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = v.findViewById(com.sellania.myviettel.R.id.tvCount);
        tvErr = v.findViewById(R.id.tv_err);
        tvResendOtp = v.findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        edtOTP = v.findViewById(com.sellania.myviettel.R.id.edt_otp);
        lnResendOTP = v.findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnCancel = v.findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = v.findViewById(com.sellania.myviettel.R.id.btn_submit);
        mResendTimerTv = v.findViewById(com.sellania.myviettel.R.id.tv_timer_resend);
    }
    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Activity a) {
        bindViewsByRBKPlugin(a.getWindow().getDecorView());
    }

    /**
     * The ids 0 to 3 must match the switch in OtpActionClickListener, where 3 for btn_close falls
     * to its default branch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        //Action cancel / closed Dialog
        btnCancel.setOnClickListener(new OtpActionClickListener(this, 0));

        //Gửi lại otp
        lnResendOTP.setOnClickListener(new OtpActionClickListener(this, 1));

        //Xác nhận
        btnSubmit.setOnClickListener(new OtpActionClickListener(this, 2));

        findViewById(R.id.btn_close).setOnClickListener(new OtpActionClickListener(this, 3));
    }

    /**
     * Bolds only the first run of 10 or 11 digits. The greedy match means an 11-digit run is
     * bolded whole, while a 12-digit run has its first 11 digits bolded. The text is set even when
     * nothing matches.
     */
    private void boldPhoneNumber(String str) {
        Pattern pattern = Pattern.compile("\\d{10,11}");
        Matcher matcher = pattern.matcher(str);
        SpannableString spannableString = new SpannableString(str);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvMessage.setText(spannableString);
    }

    /**
     * Kiểm tra xác nhận OTP , disable nút
     */
    private void checkSubmitButton() {
        // Only a length of exactly 4 turns the button on at creation; any other length, null
        // included, leaves it disabled.
        if (edtOTP.getText() == null || edtOTP.getText().toString().length() != 4) {
            btnSubmit.statusDisableNew();
        } else {
            btnSubmit.statusActive();
        }
    }

    /**
     * Khởi tạo giao diện
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        //Request keyboard
        edtOTP.requestFocusEdittext();
        showKeyboard();
        if (!StringUtils.isNullOrEmpty(otpDescription))
            boldPhoneNumber(otpDescription);

        // Each change hides the error, turns submit off, and turns it back on only for a code of
        // at least 4 characters while a listener is set and the OTP has not expired.
        edtOTP.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String otp) {
                if (edtOTP.getText() == null) {
                    return;
                }

                // otp mới
                tvErr.setVisibility(View.GONE);
                edtOTP.setLineDefault();

                String otpNew = edtOTP.getText().toString();

                //Status Disable button
                btnSubmit.statusDisableNew();

                //OTP tối thiểu 4 số
                if (StringUtils.isNullOrEmpty(otpNew) || otpNew.length() < 4) {
                    return;
                }
                // Trường hợp otp hợp lệ
                if (otpDialogListener == null || isExpiredOtp) {
                    return;
                }

                //Send otp
                btnSubmit.statusActive();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (edtOTP != null) {
                    edtOTP.clearFocusEdittext();
                    // Focus is cleared first, and the keyboard is hidden 50 ms later.
                    edtOTP.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imm.hideSoftInputFromWindow(edtOTP.getWindowToken(), 0);
                        }
                    }, 50);
                }

                // Call back Submit OTP
                if (pendingSubmit != null) submitHandler.removeCallbacks(pendingSubmit);
                pendingSubmit = new Runnable() {
                    @Override
                    public void run() {
                        if (otpDialogListener != null) {
                            // The text is read when the runnable runs, not when it was scheduled.
                            otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                        }
                    }
                };
                submitHandler.postDelayed(pendingSubmit, 500);
            }
        });

        edtOTP.setOnClearChangeListener(new CustomPinEntryEdittext.OnTextClearListener() {
            @Override
            public void onClear() {

            }
        });
    }

    /**
     * Khởi tạo đếm ngược hiển thị
     */
    private void initCountDownTimer() {
        // Cancelling first stops an older timer from ticking into tvCount alongside the new one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long l) {

                // Every tick clears isExpiredOtp, so a restarted timer allows auto-submit again.
                disableResendOTP();
                // Integer division truncates, so 59400 ms remaining shows as 59 seconds.
                int sec = (int) (l / 1000);
                Utils.setTextCountDownExpired((Activity) context, R.string.time_otp, sec, tvCount, l);
            }

            @Override
            public void onFinish() {
                enableResendOTP();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Restarts both countdowns with the stored count and resend period.
     */
    public void resetCountDownPopupOtp() {
        initCountDownTimer();
        initCountdownTimerResend(periodSendOtpLoginCommon);
    }


    public interface ConfirmOTPListener {
        void onResendOTP();

        void onSubmitOTP(@NonNull String otp);
    }

    /**
     * Shows the text as an error and marks the input line; the next edit hides it again.
     */
    public void otpNotCorrect(String text) {
        tvErr.setText(text);
        tvErr.setVisibility(View.VISIBLE);
        edtOTP.setLineError();
    }

    public void setEdtOTP(String text) {
        edtOTP.setText(text);
    }

    /**
     * Takes the new expiry length in milliseconds and restarts the expiry timer at once.
     */
    public void setCountDownTimer(int count) {
        this.count = count;
        initCountDownTimer();
    }

    public void setTextErr(String text) {
        tvErr.setText(text);
        tvErr.setVisibility(View.VISIBLE);
        edtOTP.setLineError();
    }

    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Only marks the OTP as expired and shows the message. The resend link is left to the resend
     * timer and to enableResendOtp.
     */
    public void enableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText("OTP đã hết hạn. Vui lòng bấm gửi lại OTP");
        isExpiredOtp = true;
    }

    public void disableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        isExpiredOtp = false;
    }

    /**
     * These static methods let OtpActionClickListener reach the private click handlers.
     */
    public static void dispatchCancelClick(DialogOtpMSimPayment payment, View v) {
        payment.handleCancelClick(v);
    }

    public static void dispatchResendClick(DialogOtpMSimPayment payment, View v) {
        payment.handleResendClick(v);
    }

    public static void dispatchSubmitClick(DialogOtpMSimPayment payment, View v) {
        payment.handleSubmitClick(v);
    }

    public static void dispatchCloseClick(DialogOtpMSimPayment payment, View v) {
        payment.handleCloseClick(v);
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    /**
     * Neither countdown is restarted here; resetCountDownPopupOtp does that after a new code is
     * sent.
     */
    private void handleResendClick(View v) {
        if (otpDialogListener != null) {
            otpDialogListener.onResendOTP();
        }

        clearOTP();
    }

    /**
     * Empty text returns without feedback, while null text shows a toast. This path submits
     * whatever is entered, whatever its length and even after expiry.
     */
    private void handleSubmitClick(View v) {
        if (edtOTP.getText() != null) {
            if (TextUtils.isEmpty(edtOTP.getText().toString())) {
                return;
            }
            if (otpDialogListener != null)
                otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
            KeyboardUtil.hide((Activity) context);
        } else {
            Toast.makeText(getContext(), "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCloseClick(View v) {
        dismiss();
    }
    //Hiển thị keyboard
    private void showKeyboard() {
        // The keyboard is asked for 500 ms after focus is requested.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        edtOTP.requestFocusEdittext();
        edtOTP.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(edtOTP, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    /**
     * Khởi tạo đếm ngược gửi otp
     */
    private void initCountdownTimerResend(int timeResendOtp) {
        if (expiredTimerResend != null) {
            expiredTimerResend.cancel();
        }
        // With 0, any running resend timer is cancelled and the link is left in whatever state it
        // was in.
        if (timeResendOtp == 0) return;
        mResendTimerTv.setVisibility(View.VISIBLE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        // TimeUnit.SECONDS.toSeconds returns its argument unchanged, so 30 shows as "(30s)".
        mResendTimerTv.setText("(" + TimeUnit.SECONDS.toSeconds(timeResendOtp) + "s)");
        // One second is added: 30 becomes 31000 ms, so the first tick truncates to about 30 and a
        // tick that reads 0 is still reached.
        Long valueTime = (timeResendOtp + 1) * 1000L;
        this.expiredTimerResend = new CountDownTimer(valueTime, 1000) {
            @Override
            public void onTick(long l) {
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
                mResendTimerTv.setVisibility(View.VISIBLE);
                mResendTimerTv.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                int sec = (int) (l / 1000);
                Utils.setTextCountDownResend(sec, mResendTimerTv, l);
                // When the count reaches 0, the link is enabled at once by calling onFinish by
                // hand, and cancel stops the timer so it does not finish again.
                if (sec == 0) {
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
        };
        this.expiredTimerResend.start();
    }

    /**
     * Does not cancel a running resend timer, so later ticks or its finish can change the link
     * again.
     */
    public void enableResendOtp() {
        mResendTimerTv.setVisibility(View.GONE);
        lnResendOTP.setEnabled(true);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
    }

    /**
     * Like enableResendOtp, this leaves a running resend timer going.
     */
    public void disableResendOtp() {
        mResendTimerTv.setVisibility(View.GONE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
    }
}
