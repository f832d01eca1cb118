/*
 * Shows a non-cancelable dialog in which the user types an OTP to confirm Smart OTP registration,
 * and reports the code or a resend request to the listener given at construction. onCreate sets
 * the layout, looks up the views, then runs init, starts the countdown, wires the buttons and sets
 * the submit state, in that order, since the later steps use the views the lookup filled. While
 * the countdown runs, the resend row is disabled and the remaining time is shown; when it ends,
 * resend is enabled. Typing 4 or more characters submits automatically, and the submit button
 * sends any non-empty text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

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

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

public class DialogConfirmRegisterSmartOtp extends Dialog {
    LinearLayout lnResendOTP;
    TextView tvResendOtp;
    TextView tvCount;
    TextView tvMessage;
    UIEditTextCustomNew edtOTP;
    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;
    /**
     * Holds the most recently started timer. onResendClick restarts the countdown only when this
     * is already set.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Total countdown length in milliseconds, taken from the times argument and passed straight to
     * CountDownTimer as its duration.
     */
    private long count;
    private String otpDescription;
    private ConfirmRegisterSmartOtpListener otpDialogListener;

    public DialogConfirmRegisterSmartOtp(@NonNull Context context, int times, String otpDescription, ConfirmRegisterSmartOtpListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.count = times;
        this.otpDescription = otpDescription;
        this.otpDialogListener = otpDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        setContentView(R.layout.dialog_confirm_register_smart_otp);
        this.bindViewsByRBKPlugin(this);
        // init needs the view fields filled by the lookup above. Its requestFocus comes after the
        // focus listener is set, so onFocusChanged can run and schedule the keyboard.
        init();
        initCountDownTimer();
        actions();
        // Runs once here so the button starts disabled while the field is empty; after that, the
        // text watcher calls it on every change.
        checkSubmitButton();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        btnCancel.setOnClickListener(this::onCancelClick);
        lnResendOTP.setOnClickListener(this::onResendClick);
        btnSubmit.setOnClickListener(this::onSubmitClick);
        this.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
    }
    private void checkSubmitButton() {
        // Submit is active only when ScreenHelpers.textLength(edtOTP) returns exactly 4.
        if (edtOTP.getText() != null && ScreenHelpers.textLength(edtOTP) == 4) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisableNew();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        if (!StringUtils.isNullOrEmpty(this.otpDescription)) {
            tvMessage.setText(this.otpDescription);
        }
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // set button submit
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden first and shown again only when there is text, so an
                // empty field never keeps it.
                edtOTP.goneCloseButton(true);
                if (s.length() > 0) {
                    edtOTP.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
                    edtOTP.goneCloseButton(false);
                }
                if (edtOTP.getText() != null) {
                    String otp = edtOTP.getText().toString();
                    // Auto-submit: once the text reaches 4 characters, the code is sent to the
                    // listener and the dialog closes without a press of the submit button. If no
                    // listener is set, the dialog stays open.
                    if (!StringUtils.isNullOrEmpty(otp) && otp.length() >= 4) {
                        if (otpDialogListener != null) {
                            otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                            dismiss();
                        }
                    }
                }
            }
        });
        edtOTP.setOnFocusChangeListener(this::onFocusChanged);
        edtOTP.requestFocus();
    }


    private void initCountDownTimer() {
        // Ticks every 1000 ms for count milliseconds. Each tick keeps resend disabled and redraws
        // the remaining time.
        mCountDownTimer = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                disableResendOTP();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // %2d pads minutes to two places with a space and %02d pads seconds with zeros, so
                // the values 1 and 5 give ' 1:05'.
                String hms = String.format("%2d:%02d",
                        ViewHelpers.remainingMinutes(unit, millisUntilFinished, TimeUnit.HOURS, unit.toMinutes(millisUntilFinished)),
                        ViewHelpers.remainingSeconds(unit, millisUntilFinished, TimeUnit.MINUTES, unit.toSeconds(millisUntilFinished)));
                tvCount.setText("OTP hết hạn sau" + hms);
            }

            @Override
            public void onFinish() {
                // Only after the full duration has elapsed does the resend row become clickable
                // again.
                enableResendOTP();
            }
        };
        mCountDownTimer.start();
    }


    /**
     * Resend stays disabled and greyed while the countdown is shown; enableResendOTP reverses all
     * three changes.
     */
    public void disableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
    }

    public void enableResendOTP() {
        tvCount.setVisibility(View.GONE);
        lnResendOTP.setEnabled(true);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
    }

    void onCancelClick(View v) {
        this.dismiss();
    }

    void onResendClick(View v) {
        // Starts a new countdown from the full duration and stores it in mCountDownTimer. It then
        // asks the listener to resend and empties the field for the new code.
        if (mCountDownTimer != null) {
            initCountDownTimer();
        }
        if (otpDialogListener != null) {
            otpDialogListener.onResendOTP();
        }
        this.clearOTP();
    }

    /**
     * Non-empty text is sent to the listener and the dialog closes. Empty text does nothing, and
     * the toast appears only when getText returns null.
     */
    void onSubmitClick(View v) {
        if (edtOTP.getText() != null) {
            if (TextUtils.isEmpty(edtOTP.getText().toString())) {
                return;
            }
            if (otpDialogListener != null) {
                otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
            }
            this.dismiss();
        }else{
            Toast.makeText(getContext(), "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
        }
    }

    void onCloseClick(View v) {
        this.dismiss();
    }

    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Swaps the field's border drawable according to focus state, and in both cases shows the
     * keyboard 500 ms later through initKeyboard.
     */
    public void onFocusChanged(final View v, boolean hasFocus) {
        if (hasFocus) {
            edtOTP.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
        } else {
            edtOTP.clearFocus();
            edtOTP.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
        }
        edtOTP.postDelayed(this::initKeyboard, 500);
    }

    public void initKeyboard() {
        MVUtilities.showKeyboard(edtOTP, getContext());
    }
    /**
     * Must run after setContentView, since it looks up every view field the other methods use.
     * btn_close is looked up separately in actions.
     */
    public void bindViewsByRBKPlugin(final android.view.View rootView) {
        this.tvMessage = ((TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_message));
        this.tvCount = ((TextView) rootView.findViewById(com.sellania.myviettel.R.id.tvCount));
        this.tvResendOtp = ((TextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog));
        this.edtOTP = ((UIEditTextCustomNew) rootView.findViewById(com.sellania.myviettel.R.id.edt_otp));
        this.lnResendOTP = ((LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.resend_otp));
        this.btnCancel = ((UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.btn_retype));
        this.btnSubmit = ((UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.btn_submit));
    }
    public void bindViewsByRBKPlugin(Activity rootView) {
        this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    /**
     * Callback to the dialog's owner: onSubmitOTP receives the typed code, and onResendOTP is
     * called each time the resend row is pressed.
     */
    public interface ConfirmRegisterSmartOtpListener {
        void onSubmitOTP(@NonNull String otp);

        void onResendOTP();
    }
    /**
     * Setting text here goes through the text watcher, so a value of 4 or more characters is
     * submitted and closes the dialog at once.
     */
    public void setEdtOTP(String otp){
        edtOTP.setText(otp);
    }

}
