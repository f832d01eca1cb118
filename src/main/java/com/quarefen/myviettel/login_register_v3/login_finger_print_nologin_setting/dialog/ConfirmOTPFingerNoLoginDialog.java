/*
 * Shows a dialog for entering a one-time code and reports the typed code to its Listener. onCreate
 * inflates the layout, binds views and then runs initLayout, which starts a two-minute validity
 * countdown and wires the input field and the resend row. Each countdown tick stores the remaining
 * milliseconds in a field, and confirm passes those stored values to confirmOtp along with the
 * trimmed code. A resend click restarts the validity countdown, starts a one-minute resend lockout
 * and asks the listener for a new code.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.fragment.tracuocv3.ChargeEnterOtpDialogNew;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

public class ConfirmOTPFingerNoLoginDialog extends Dialog {
    ImageView imClose;
    UIEditTextCustomNew edtInputOtp;
    Listener listener;
    String phoneNumber;
    Activity mContext;
    LinearLayout llResendOtp;
    TextView tvContentConfirmOtp;
    TextView tvCountTime;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimerResendOtp;
    /**
     * Milliseconds left on the validity countdown as of its last tick; sent with the code on
     * confirm.
     */
    private long timeDownOtp;
    /**
     * Milliseconds left on the resend lockout as of its last tick; stays 0 until a resend has
     * started that timer.
     */
    private long timeDownResendOtp;
    private String messageContent;
    ImageView imgResendOtp;
    TextView tvResendOtp, tvResendOtpTime;
    UIButtonCustom btnConfirmOtp;

    public ConfirmOTPFingerNoLoginDialog(@NonNull Context context, Activity activity, String phoneNumber, Listener listener) {
        super(context);
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.mContext = activity;
    }

    public ConfirmOTPFingerNoLoginDialog(@NonNull Context context, Activity activity, String phoneNumber, Listener listener, String messageContent) {
        super(context);
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.mContext = activity;
        this.messageContent = messageContent;
    }

    private void initLayout() {
        // The default prompt is formatted with the phone number, then overwritten by
        // messageContent when that is non-empty.
        tvContentConfirmOtp.setText(String.format(getContext().getResources().getString(R.string.confirm_otp_touchid), this.phoneNumber));
        if (!StringUtils.isNullOrEmpty(this.messageContent)) {
            tvContentConfirmOtp.setText(this.messageContent);
        }
        initCountDownTime();
        edtInputOtp.requestFocus();
        edtInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables confirm only for four or more characters: "123" leaves it disabled,
                // "1234" activates it, and clearing the field disables it again.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (s.length() > 3) {
                        btnConfirmOtp.statusActive();
                    } else {
                        btnConfirmOtp.statusDisable();
                    }
                } else {
                    btnConfirmOtp.statusDisable();
                }
            }
        });
        // This replaces the onViewCLick listener set during binding, so a tap on the resend row
        // goes to handleResendOtpClick; it must stay after bindViewsByRBKPlugin to take effect.
        this.llResendOtp.setOnClickListener(this::handleResendOtpClick);

    }

    /**
     * Restarts both timers before notifying the listener, so the input is re-enabled and the
     * resend row locked for 60 seconds as the new code is requested.
     */
    public void handleResendOtpClick(View view) {
        initCountDownTime();
        initCountDownTimeResendOtp();
        listener.resendOtp();
    }

    /**
     * Looks up every view from the given root and routes the close icon, resend row and confirm
     * button through onViewCLick.
     */
    public void bindViewsByRBKPlugin(View view) {
        imClose = (ImageView) view.findViewById(R.id.imv_close);
        edtInputOtp = (UIEditTextCustomNew) view.findViewById(com.sellania.vietteldiscovery.R.id.edt_input_otp_finger_no_login);
        llResendOtp = (LinearLayout) view.findViewById(R.id.ll_resend_otp);
        tvResendOtp = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        imgResendOtp = (ImageView) view.findViewById(R.id.im_resend_otp);
        tvResendOtpTime = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp_time);
        tvCountTime = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_countdown_time);
        btnConfirmOtp = (UIButtonCustom) view.findViewById(R.id.btn_confirm_otp);
        tvContentConfirmOtp = (TextView) view.findViewById(R.id.tv_content_confirm_otp);
        imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCLick(v);
            }
        });
        llResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCLick(v);
            }
        });
        btnConfirmOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewCLick(v);
            }
        });
    }

    /**
     * Cancels any running validity timer first so only one counts down, then runs 120000 ms with
     * 1000 ms ticks; each tick passes whole seconds left to the label (95400 ms gives 95) and
     * updates timeDownOtp.
     */
    public void initCountDownTime() {
        edtInputOtp.setEnabled(true);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
                tvCountTime.setText(getContext().getResources().getString(R.string.otp_exp_time) + " " + ChargeEnterOtpDialogNew.convertSecondsToHMmSs(millisUntilFinished / 1000));
                setTimeDownOtp(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the code expires, the label shows the expired message in the app colour,
                // and both input and confirm stay disabled until a resend restarts the timer.
                tvCountTime.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvCountTime.setText(getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
                edtInputOtp.setEnabled(false);
                btnConfirmOtp.statusDisable();
            }
        }.start();
    }

    /**
     * Locks the resend row for 60 seconds: the icon is hidden, a seconds label shown, and each
     * tick records the remaining time; onFinish restores the icon and re-enables the row. A
     * previous lockout is cancelled first so two timers never update the same views.
     */
    public void initCountDownTimeResendOtp() {
        if (this.countDownTimerResendOtp != null) {
            this.countDownTimerResendOtp.cancel();
        }
        llResendOtp.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.black));
        imgResendOtp.setVisibility(View.GONE);
        tvResendOtpTime.setVisibility(View.VISIBLE);
        this.countDownTimerResendOtp = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvResendOtpTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
                tvResendOtpTime.setText(String.format(getContext().getResources().getString(R.string.then), millisUntilFinished / 1000));
                setTimeDownResendOtp(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                imgResendOtp.setVisibility(View.VISIBLE);
                tvResendOtpTime.setVisibility(View.GONE);
                llResendOtp.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_otp_fringer_nologin);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        // Width is 90% of the screen width, e.g. 1080 px gives 972 px, with height wrapping the
        // content; binding must precede initLayout, which reads every bound view.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        bindViewsByRBKPlugin(this);
        initLayout();
    }


    /**
     * Only the close icon and confirm button are handled here; the resend row is served by
     * handleResendOtpClick after initLayout.
     */
    public void onViewCLick(View v) {
        switch (v.getId()) {
            case R.id.imv_close:
                dismiss();
                break;
            case R.id.btn_confirm_otp:
                dismiss();
                // The dialog is dismissed before the listener runs, and the times passed are the
                // milliseconds recorded by the last timer ticks.
                listener.confirmOtp(edtInputOtp.getText().toString().trim(), timeDownOtp, timeDownResendOtp);
                break;
        }
    }

    public void resetOtp() {
        edtInputOtp.setText("");
    }

    private void setTimeDownOtp(long timeDownOtp) {
        this.timeDownOtp = timeDownOtp;
    }

    private void setTimeDownResendOtp(long timeDownResendOtp) {
        this.timeDownResendOtp = timeDownResendOtp;
    }

    public void setOtpAutoFill(String otpContent) {
        // Views exist only after onCreate, so an autofill arriving before the dialog is created is
        // dropped.
        if (this.edtInputOtp != null) {
            this.edtInputOtp.setText(otpContent);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface Listener {
        void confirmOtp(String otpContent, long timeDownOtp, long timeDownResendOtp);

        void resendOtp();
    }
}
