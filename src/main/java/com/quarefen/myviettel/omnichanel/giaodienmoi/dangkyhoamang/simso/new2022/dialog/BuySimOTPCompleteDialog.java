/*
 * A modal OTP-entry dialog built on the platform Dialog. onCreate inflates the layout, binds the
 * view fields, sets the prompt and input listeners, starts a countdown that keeps resend disabled
 * until it runs out, and wires the buttons. Entered codes and resend requests go to the caller
 * through ConfirmRegisterSmartOtpListener, and the dialog never checks the code itself. The caller
 * can push results back with showError, setEdtOTP or clearOTP, which need onCreate to have run
 * first, because every view field stays null until bindViewsByRBKPlugin fills it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

public class BuySimOTPCompleteDialog extends Dialog
{

    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;
    UIEditTextCustomNew edtOTP;
    LinearLayout lnResendOTP;
    TextView tvCount;
    TextView tvError;
    TextView tvMessage;
    TextView tvResendOtp;
    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in seconds; initCountDownTimer multiplies it by 1000 to get the timer's
     * milliseconds.
     */
    private long count;
    /**
     * When null or empty, init falls back to a default prompt built from the stored user's phone
     * number; only the four-argument constructor sets it.
     */
    private String fullMessage;
    private ConfirmRegisterSmartOtpListener otpDialogListener;

    public BuySimOTPCompleteDialog(@NonNull Context context, int count, String fullMessage, ConfirmRegisterSmartOtpListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.count = count;
        this.fullMessage = fullMessage;
        this.otpDialogListener = otpDialogListener;
    }

    public BuySimOTPCompleteDialog(@NonNull Context context, int count, ConfirmRegisterSmartOtpListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.count = count;
        this.otpDialogListener = otpDialogListener;
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void actions() {
        // Runs from onCreate after binding; setting listeners before bindViewsByRBKPlugin would
        // dereference null fields.
        this.btnCancel.setOnClickListener(view -> handleCancelClick(view));
        this.lnResendOTP.setOnClickListener(view -> handleResendClick(view));
        this.btnSubmit.setOnClickListener(view -> handleSubmitClick(view));
        findViewById(R.id.btn_close).setOnClickListener(view -> handleCloseClick(view));
    }

    /**
     * Uses the trimmed text, so input made only of spaces keeps submit disabled.
     */
    private void checkSubmitButton() {
        if (TextUtils.isEmpty(this.edtOTP.getText().toString().trim())) {
            this.btnSubmit.statusDisableNew();
        } else {
            this.btnSubmit.statusActive();
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void init() {
        // Uses getOwnerActivity, which returns a value only if the caller set an owner activity;
        // the model supplies the phone number for the default prompt.
        UserModel userModel = UserModel.loadData(getOwnerActivity());
        if (TextUtils.isEmpty(fullMessage)) {
            this.tvMessage.setText("Quý khách vui lòng nhập OTP đã được gửi về số " + userModel.getPhoneNumber() + " để đăng ký dịch vụ.");
        } else {
            this.tvMessage.setText(fullMessage);
        }
        this.edtOTP.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            // Each keystroke re-checks submit and hides any error from showError. The clear button
            // shows when there is text and hides when the field is empty. The green border is
            // restored only for non-empty text.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                checkSubmitButton();
                BuySimOTPCompleteDialog.this.tvError.setVisibility(View.GONE);
                if (charSequence.toString().length() > 0) {
                    BuySimOTPCompleteDialog.this.edtOTP.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
                    BuySimOTPCompleteDialog.this.edtOTP.goneCloseButton(false);
                    return;
                }
                BuySimOTPCompleteDialog.this.edtOTP.goneCloseButton(true);
            }

        });
        this.edtOTP.setOnFocusChangeListener((view, hasFocus) -> handleEditFocusChanged(view, hasFocus));
        // Taking focus fires handleEditFocusChanged, which schedules the keyboard.
        this.edtOTP.requestFocus();
    }

    private void initCountDownTimer() {
        // Ticks each second for count seconds. Example: count 90 gives 90000 ms; at j = 75000,
        // minutes is 1, seconds is 75 and hours is 0, so the label reads " 1:15", with %2d padding
        // the minutes.
        this.mCountDownTimer = new CountDownTimer(this.count * 1000, 1000) {
            public void onTick(long j) {
                // Called on every tick, so resend stays locked for the whole countdown, including
                // one restarted by handleResendClick.
                BuySimOTPCompleteDialog.this.disableResendOTP();
                long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(j);
                // Subtracting whole hours from the minutes and whole minutes from the seconds
                // leaves minutes-within-hour and seconds-within-minute.
                BuySimOTPCompleteDialog.this.tvCount.setText("OTP hết hạn sau " + String.format("%2d:%02d", new Object[]{Long.valueOf(minutes - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(j))), Long.valueOf(seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}));
            }

            // At zero the counter hides and the resend row becomes clickable.
            public void onFinish() {
                BuySimOTPCompleteDialog.this.enableResendOTP();
            }
        }.start();
    }

    public void showKeyboardInternal() {
        MVUtilities.showKeyboard(BuySimOTPCompleteDialog.this.edtOTP, BuySimOTPCompleteDialog.this.getContext());
    }

    void handleCancelClick(View view) {
        dismiss();
    }

    /**
     * z is the gained-focus flag: green border on focus, grey on blur. In both cases the keyboard
     * request is posted 500 ms later.
     */
    public void handleEditFocusChanged(View view, boolean z) {
        if (z) {
            BuySimOTPCompleteDialog.this.edtOTP.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
        } else {
            BuySimOTPCompleteDialog.this.edtOTP.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
        }
        BuySimOTPCompleteDialog.this.edtOTP.postDelayed(() -> showKeyboardInternal(), 500L);
    }

    /**
     * mCountDownTimer is set in onCreate, so after that each resend starts a new timer, whose
     * first tick disables resend again. Clearing the input then disables submit through the text
     * watcher.
     */
    void handleResendClick(View view) {
        if (this.mCountDownTimer != null) {
            initCountDownTimer();
        }
        ConfirmRegisterSmartOtpListener confirmRegisterSmartOtpListener = this.otpDialogListener;
        if (confirmRegisterSmartOtpListener != null) {
            confirmRegisterSmartOtpListener.onResendOTP();
        }
        clearOTP();
    }

    /**
     * Null text shows a toast, while empty text does nothing. The code goes to the listener
     * untrimmed.
     */
    void handleSubmitClick(View view) {
        if (this.edtOTP.getText() == null) {
            Toast.makeText(getContext(), "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(this.edtOTP.getText().toString())) {
            ConfirmRegisterSmartOtpListener confirmRegisterSmartOtpListener = this.otpDialogListener;
            if (confirmRegisterSmartOtpListener != null) {
                confirmRegisterSmartOtpListener.onSubmitOTP(this.edtOTP.getText().toString());
            }
        }
    }

    void handleCloseClick(View view) {
        dismiss();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up each view by id under the given root; the Activity and Dialog overloads pass their
     * window's decor view. Each cast assumes the layout holds that view type at that id.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.tvMessage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
        this.tvCount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvCount);
        this.tvResendOtp = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        this.tvError = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_error);
        this.edtOTP = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.edt_otp);
        this.lnResendOTP = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        this.btnCancel = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_retype);
        this.btnSubmit = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
    }

    public void clearOTP() {
        this.edtOTP.setText("");
    }

    public void disableResendOTP() {
        this.tvCount.setVisibility(View.VISIBLE);
        this.lnResendOTP.setEnabled(false);
        this.tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
    }

    public void enableResendOTP() {
        this.tvCount.setVisibility(View.GONE);
        this.lnResendOTP.setEnabled(true);
        this.tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
    }

    /**
     * Order matters: content before binding, binding before init, timer and actions, which read
     * the fields, and checkSubmitButton last so submit starts disabled. setCancelable(false) stops
     * back-press dismissal, leaving only the cancel and close buttons.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_bsim_otp_complete);
        bindViewsByRBKPlugin(this);
        init();
        initCountDownTimer();
        actions();
        checkSubmitButton();
    }

    public void setEdtOTP(String str) {
        this.edtOTP.setText(str);
    }

    /**
     * A null or empty message changes nothing. Otherwise the error shows with a red border until
     * the next keystroke hides it.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void showError(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.tvError.setText(str);
            this.tvError.setVisibility(View.VISIBLE);
            this.edtOTP.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2));
        }
    }

    /**
     * onResendOTP fires on every resend click; onSubmitOTP receives the non-empty, untrimmed
     * input.
     */
    public interface ConfirmRegisterSmartOtpListener {
        public void onResendOTP();

        public void onSubmitOTP(@NonNull String str);
    }

}
