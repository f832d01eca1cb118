/*
 * A non-cancelable dialog that asks for a 4-character OTP sent to msisdn and reports the result
 * through MVOTPGiayToListener. Edits to the field re-check the length, and the submit button is
 * active only at exactly four characters. A submit passes the code to the listener and then sends
 * a tracking event. Resend tells the listener, stops the countdown and closes the dialog. When
 * enabled, a CountDownTimer shows the remaining time as mm:ss and hides the label when time runs
 * out.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MVConfirmOTPGiayToDialog extends Dialog {

    private static final String TAG = "MVConfirmOTPDialog";

    private UIButtonCustom btnSubmit;
    private Button btnRetype;
    private TextView tvResendOtp;
    private TextView tvCount;
    private TextView tvMessage;
    private ImageView ivSendAgain;

    private UIEditTextCustomNew edtOTP;
    private Context context;
    private MVOTPGiayToListener otpDialogListener;
    private CountDownTimer mCountDownTimer;
    private String msisdn;
    private String token;
    private boolean isShowCountDownTimer;
    private long count;
    private ReceiveSmsOtp receiveSmsOtp;

    /**
     * count is taken as milliseconds, and only when isShowCountDownTimer is true; otherwise it
     * stays 0 and no timer is built.
     */
    public MVConfirmOTPGiayToDialog(@NonNull Context context, String msisdn, String token, boolean isShowCountDownTimer, int count,
                                    MVOTPGiayToListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.msisdn = msisdn;
        this.token = token;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer) {
            this.count = count;
        }
        this.otpDialogListener = otpDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog; only the close button, resend
        // or a dismiss call from outside do.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_esim_otp);
        // bindViews must run first because init, the timer and the click handlers all use the
        // views it finds.
        bindViews();
        init();
        initCountDownTimer();
        actions();
        // Called last so the button starts disabled while the field is empty.
        checkSubmitButton();
    }

    private void bindViews() {
        tvMessage = findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = findViewById(com.sellania.myviettel.R.id.tvCount);
        edtOTP = findViewById(com.sellania.myviettel.R.id.edt_otp);
        btnRetype = findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = findViewById(com.sellania.myviettel.R.id.btn_submit);
        tvResendOtp = findViewById(com.sellania.myviettel.R.id.txt_send_again);
        ivSendAgain = findViewById(com.sellania.myviettel.R.id.iv_send_again);

    }

    private void init() {
        tvMessage.setText(String.format(context.getString(com.sellania.myviettel.R.string.detail_otp_giay_to), msisdn));
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void actions() {
        btnRetype.setOnClickListener(v -> clearOTP());

        tvResendOtp.setOnClickListener(v -> {
            // With no listener set the resend tap does nothing at all, and the dialog stays open.
            if (otpDialogListener != null) {
                otpDialogListener.onResendOTP();
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                dismiss();
            }
        });

        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> {
            // An empty field returns silently without the toast; in practice checkSubmitButton
            // keeps the button disabled until four characters are typed.
            if (edtOTP.getText() == null) {
                Toast.makeText(context, "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(edtOTP.getText().toString()))
                return;
            // The dialog does not dismiss itself after submit, so the listener decides when it
            // closes.
            if (otpDialogListener != null) otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
            // Report the OTP confirmation click to the tracking service
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectType = "screen_contract_info_passport";
                EventData eventData = new EventData();
                eventData.serviceCode = "verify_otp";
                eventData.packCode = "SHOW";

                // Two fresh random UUIDs fill the session and transaction ids, so each click
                // reports different ids.
                MVObjectTrackingConfirmOTP omniObjectTracking = new MVObjectTrackingConfirmOTP("thay_doi_giay_to", "VERIFY_OTP",
                        "APP_BUTTON", "Xác nhận mã OTP", "\\", "CLICK_VERIFY", UUID.randomUUID().toString(),
                        UUID.randomUUID().toString());
                eventData.eventCommand = new Gson().toJson(omniObjectTracking);
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Setting the text fires the TextWatcher, so a 4-character code filled in here enables the
     * submit button at once; null is ignored.
     */
    public void setOTP(String otp) {
        if (otp != null) {
            edtOTP.setText(otp);
        }
    }

    private void initCountDownTimer() {
        if (isShowCountDownTimer) {
            // Ticks every 1000 ms for count milliseconds, starting as soon as the dialog is
            // created.
            mCountDownTimer = new CountDownTimer(count, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time shown as mm:ss
                    String hms = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    // For 125000 ms left, minutes are 2 minus 0 whole hours times 60, giving 2,
                    // and seconds are 125 minus 120, giving 5, so the label ends with 02:05.
                    tvCount.setText("Mã OTP hết hạn sau " + hms);
                }

                @Override
                public void onFinish() {
                    tvCount.setVisibility(View.GONE);
                }
            }.start();
        } else {
            // Without a timer the countdown label is hidden from the start.
            tvCount.setVisibility(View.GONE);
        }
    }

    private void checkSubmitButton() {
        // Exactly four characters are required, so both three and five characters disable the
        // button.
        if (edtOTP.getText() == null || edtOTP.getText().toString().length() != 4) {
            btnSubmit.statusDisable();
        } else {
            btnSubmit.statusActive();
        }
    }

    private void clearOTP() {
        edtOTP.setText("");
    }


}
