/*
 * A modal dialog collects a four-character eSIM OTP and can show a countdown that holds back the
 * resend option. onCreate binds the views, sets the prompt and a text watcher, starts the timer
 * when enabled, and wires the clicks. It then sets the submit state, which follows every edit.
 * Submitting a non-empty code reports it to the listener and dismisses the dialog. Resend restarts
 * the countdown, notifies the listener and clears the input.
 */
package com.quarefen.myviettel.doi_esim.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustomNew;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

import app.strings.ngun;

public class MVConfirmEsimOTPDialog extends Dialog {
    private static final String TAG = null;
    private Button btnRetype;
    private UIButtonCustom btnSubmit;
    private LinearLayout lnResendOTPEsim, lnResendOTPGiayTo;
    private UIEditTextCustomNew edtOTP;
    private TextView tvMessage, tvCount;
    private Context context;
    private CountDownTimer mCountDownTimer;
    private String phoneNumber;
    private boolean isShowCountDownTimer;
    /**
     * Countdown length in milliseconds: 300000 (five minutes) when the countdown is shown,
     * otherwise left at 0.
     */
    private long count;
    private MVOTPEsimDialogListener otpDialogListener;
    private UITextViewTextCustomNew tvResendOtp;
    private ImageView imgResendOtp;

    static {
        ngun.uaya(MVConfirmEsimOTPDialog.class, 17081, 17081);
    }

    public MVConfirmEsimOTPDialog(@NonNull Context context, boolean isShowCountDownTimer, MVOTPEsimDialogListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer) {
            this.count = 300000L;
        }
        this.otpDialogListener = otpDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not close it; only the close button or a successful
        // submit dismisses it.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_esim_otp);
        bindViews();
        init();
        initCountDownTimer();
        actions();
        // Runs last so the submit button starts disabled while the field is empty.
        checkSubmitButton();
    }

    private void actions() {
        btnRetype.setOnClickListener(view -> {
            clearOTP();
        });
        lnResendOTPEsim.setOnClickListener(view -> {
            // Creates and starts a fresh full-length timer, which again disables resend until it
            // finishes.
            if (mCountDownTimer != null && isShowCountDownTimer) {
                initCountDownTimer();
            }
            if (otpDialogListener != null) {
                otpDialogListener.onResendOTP();
            }
            clearOTP();
        });
        btnSubmit.setOnClickListener(view -> {
            //tracking
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectType = "CHANGE_ESIM_CONFIRM";
                EventData eventData = new EventData();
                eventData.eventCommand = "CHANGE_ESIM_CONFIRM";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only emptiness is checked here: an empty field returns without reporting or
            // dismissing, and any non-empty code is sent to the listener before the dialog closes.
            if (edtOTP.getText() != null) {
                if (TextUtils.isEmpty(edtOTP.getText().toString())) {
                    return;
                }
                if (otpDialogListener != null) {
                    otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                }
                dismiss();
            } else {
                Toast.makeText(context, context.getString(com.sellania.myviettel.R.string.resend_otp_esim), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    private void bindViews() {
        lnResendOTPGiayTo = findViewById(com.sellania.myviettel.R.id.resend_otp_giay_to);
        lnResendOTPEsim = findViewById(com.sellania.myviettel.R.id.resend_otp_esim);
        tvMessage = findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = findViewById(com.sellania.myviettel.R.id.tvCount);
        edtOTP = findViewById(com.sellania.myviettel.R.id.edt_otp);
        btnRetype = findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = findViewById(com.sellania.myviettel.R.id.btn_submit);
        tvResendOtp = findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        imgResendOtp = findViewById(com.sellania.myviettel.R.id.img_ic_resend_otp);
        // Only the eSIM resend row is shown, and the retype button is hidden.
        lnResendOTPEsim.setVisibility(View.VISIBLE);
        lnResendOTPGiayTo.setVisibility(View.GONE);
        btnRetype.setVisibility(View.GONE);
    }

    private void clearOTP() {
        edtOTP.setText("");
    }

    private void init() {
        String message = context.getString(com.sellania.myviettel.R.string.quy_khach_vui_long_nhap_otp_esim);
        tvMessage.setText(message);
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //do nothing
            }
        });
    }

    private void checkSubmitButton() {
        // The button becomes active only at exactly four characters, and any other length disables
        // it.
        if (edtOTP.getText() != null && edtOTP.getText().length() == 4) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisable();
        }
    }

    /**
     * thời gian hết hạn otp: default 5 phút ~ 300000
     */
    private void initCountDownTimer() {
        if (isShowCountDownTimer) {
            mCountDownTimer = new CountDownTimer(count, 1000) {

                // Disables resend on each tick and shows mm:ss with whole hours removed from the
                // minutes. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
                // as "02:05".
                public void onTick(long millisUntilFinished) {
                    disableResendOTP();
                    tvCount.setText(getContext().getString(com.sellania.myviettel.R.string.countdown_timer_esim, String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
                }

                public void onFinish() {
                    // Resend becomes available again only when the countdown ends.
                    enableResendOTP();
                }
            };
            mCountDownTimer.start();
        } else {
            // Without a countdown the counter is hidden, and since disableResendOTP runs only from
            // onTick, resend stays enabled.
            tvCount.setVisibility(View.GONE);
        }
    }

    public void disableResendOTP() {
        lnResendOTPEsim.setEnabled(false);
        tvResendOtp.setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_E4E4E4));
        imgResendOtp.setImageResource(com.sellania.myviettel.R.drawable.ic_retry_white_v6);
    }

    public void enableResendOTP() {
        lnResendOTPEsim.setEnabled(true);
        tvResendOtp.setTextColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_EE0033));
        imgResendOtp.setImageResource(com.sellania.myviettel.R.drawable.ic_retry_reload_new_v6);
    }

}
