/*
 * Collects an OTP for a phone number in a dialog that cannot be cancelled. onCreate binds the
 * views, sets the message and the keyboard, starts an optional countdown and wires the click
 * handlers, then sets the submit state. Submit is enabled only while ScreenHelpers.textLength
 * reports 4 for the field. Submitting hands the text to SendOrderOTPListener and sends a tracking
 * event, and leaves the dialog open. Resend notifies the listener, stops the timer and dismisses.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import strings.decoder;

public class SendOrderConfirmOTPDialog extends Dialog {
    private static final String TAG = null;

    private TextView tvMessage;
    private TextView tvCount;
    private TextView tvResendOtp;
    private ImageView ivSendAgain;
    private UIButtonCustom btnSubmit;
    private Button btnRetype;
    private UIEditTextCustomNew edtOTP;
    private CountDownTimer mCountDownTimer;

    private Context context;
    private String msisdn;
    private String token;
    private boolean isShowCountDownTimer;
    /**
     * Time in milliseconds for CountDownTimer, set only when the countdown is shown and left at 0
     * otherwise.
     */
    private long count;
    private SendOrderOTPListener otpDialogListener;

    public SendOrderConfirmOTPDialog(@NonNull Context context, String msisdn, String token, boolean isShowCountDownTimer, int time,
                                     SendOrderOTPListener listener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.msisdn = msisdn;
        this.token = token;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer)
            count = time;
        this.otpDialogListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_confirm_esim_otp);

        // bindViews must run first, because every later step dereferences the view fields it
        // assigns.
        bindViews();
        init();
        initCountDownTimer();
        actions();

        // Called last, so that an empty field starts with submit disabled.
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
        // The phone number passed to the constructor is inserted into the message format.
        tvMessage.setText(String.format(context.getString(com.sellania.myviettel.R.string.detail_otp_giay_to), msisdn));
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks the submit state on every edit, including the clearing done by the
                // retype button.
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtOTP.requestFocus();
        // The lookup result is cast to InputMethodManager and asked to show the keyboard for the
        // focused OTP field.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(decoder.decode(841));
        imm.showSoftInput(edtOTP, InputMethodManager.SHOW_IMPLICIT);

        // The window also asks for a visible keyboard, because a SHOW_IMPLICIT request may not
        // open it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initCountDownTimer() {
        if (isShowCountDownTimer) {
            // Ticks once a second for count milliseconds.
            mCountDownTimer = new CountDownTimer(count, 1000) {
                @Override
                public void onTick(long l) {
                    // Each of the two helper results is padded to two digits, so results of 1 and
                    // 5 display as "01:05".
                    String formatMoneyDefault = String.format("%02d:%02d",
                            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)),
                            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l)));
                    tvCount.setText("Mã OTP hết hạn sau " + formatMoneyDefault);
                }

                @Override
                public void onFinish() {
                    // Only the label is hidden on expiry; submit still follows the length check.
                    tvCount.setVisibility(View.GONE);
                }
            }.start();
        } else
            tvCount.setVisibility(View.GONE);

    }

    private void actions() {
        btnRetype.setOnClickListener(v -> onClearClicked(v));
        tvResendOtp.setOnClickListener(v -> onResendClicked(v));
        btnSubmit.setOnClickListener(v -> onSubmitClicked(v));
        findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClicked(v));
    }

    public void onClearClicked(View v) {
        clearOTP();
    }

    /**
     * With no listener this does nothing. Cancelling the timer keeps onTick from updating a
     * dismissed dialog.
     */
    void onResendClicked(View v) {
        if (otpDialogListener != null) {
            otpDialogListener.onResendOTP();
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            dismiss();
        }
    }

    void onSubmitClicked(View v) {
        // A null text shows a toast, while empty text returns without any message.
        if (edtOTP.getText() == null) {
            Toast.makeText(context, decoder.decode(852), Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(edtOTP.getText().toString())) {
            return;
        }
        // The raw field text is passed on without trimming.
        if (otpDialogListener != null) {
            otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
        }


        // The tracking is built after the listener is notified, and any exception is printed, so a
        // tracking failure cannot undo or block the submit.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(842);
            trackingData.objectType = decoder.decode(843);
            EventData eventData = new EventData();
            eventData.serviceCode = decoder.decode(844);
            eventData.packCode = decoder.decode(845);

            SendOrderConfirmOTPTracking viewConfirmActivityTracking =
                    new SendOrderConfirmOTPTracking(
                            decoder.decode(846), decoder.decode(847), decoder.decode(848),
                            decoder.decode(849), decoder.decode(850), decoder.decode(851),
                            UUID.randomUUID().toString(),
                            UUID.randomUUID().toString());
            // Gson serializes the tracking object's private fields into the event command string.
            eventData.eventCommand = new Gson().toJson(viewConfirmActivityTracking);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCloseClicked(View v) {
        dismiss();
    }

    private void checkSubmitButton() {
        // A null text disables submit, as does any result other than 4 from textLength for the field.
        if (edtOTP.getText() == null || com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(edtOTP) != 4)
            btnSubmit.statusDisable();
        else
            btnSubmit.statusActive();
    }

    private void clearOTP() {
        // Setting empty text fires the watcher, which disables submit.
        edtOTP.setText("");
    }

    static {
        // A static initializer runs once when the class is initialized, so it precedes every
        // decoder.decode call in this class.
        decoder.initKey(SendOrderConfirmOTPDialog.class, 17679, 17679);
    }

}
