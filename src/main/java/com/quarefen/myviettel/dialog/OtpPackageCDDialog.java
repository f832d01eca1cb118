/*
 * Collects a four-character OTP in a dialog 90% of the screen wide, with the soft keyboard forced
 * visible. onCreate binds the views, then initLayout starts a two-minute expiry timer, focuses the
 * input and watches its text. At four characters the dialog dismisses and passes the trimmed code
 * and both timers' remaining milliseconds to the listener. A resend tap restarts the expiry timer,
 * starts a one-minute cooldown that disables the resend row, and asks the listener to resend. Each
 * timer field is cancelled before it is replaced.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.core.content.ContextCompat;

import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.fragment.tracuocv3.ChargeEnterOtpDialogNew;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

public class OtpPackageCDDialog extends Dialog {

    ImageView imClose;
    UIEditTextCustomNew edtInputOtp;

    LinearLayout llResendOtp;
    TextView tvResendOtp;
    ImageView imgResendOtp;
    TextView tvResendOtpTime;
    TextView tvCountTime;
    TextView tvContentConfirmOtp;

    /**
     * Milliseconds left on the expiry and resend timers as of their latest tick; they are 0 until
     * a timer ticks and are not reset when it finishes.
     */
    private long timeDownOtp;
    private long timeDownResendOtp;
    private CountDownTimer countDownTimer, countDownTimerResendOtp;
    Activity mContext;
    ListenerCd listener;
    String phoneNumber;
    private String messageContent;

    public OtpPackageCDDialog(Activity mContext, String phoneNumber, ListenerCd listener) {
        super(mContext);
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.mContext = mContext;
    }

    /**
     * Also keeps a message that replaces the default confirmation text, unless it is null or
     * empty.
     */
    public OtpPackageCDDialog(Activity mContext, String phoneNumber, String msg, ListenerCd listener) {
        super(mContext);
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.mContext = mContext;
        this.messageContent = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_confirm_otp_packcd);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        // Example: a 1080-pixel-wide screen gives 972 pixels; the cast drops any fraction.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        this.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        bindViewsByRBKPlugin(this);
        initLayout();
    }


    private void initLayout() {

        if (!StringUtils.isNullOrEmpty(messageContent)){
            tvContentConfirmOtp.setText(messageContent);
        }
        initCountDownTime();

        edtInputOtp.requestFocus();

        Utilities.showKeyboard(edtInputOtp, mContext);
        edtInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including setText from resetOtp or setOtpAutoFill, so
                // an autofilled four-character code confirms at once. Any other length does
                // nothing, so pasting five characters never confirms.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (s.length() == 4) {
                        dismiss();
                        listener.confirmOtp(com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtInputOtp), timeDownOtp, timeDownResendOtp);

                    }
                }
            }
        });
        // This is set after binding, so it replaces the row listener that bindViewsByRBKPlugin
        // attached; resend taps go to handleResendOtpClick, not onViewCLick.
        llResendOtp.setOnClickListener(view -> handleResendOtpClick(view));
    }


    /**
     * The resend cooldown starts only here, not when the dialog first opens.
     */
    private void handleResendOtpClick(View view) {
        initCountDownTime();
        initCountDownTimeResendOtp();
        listener.resendOtp();
    }

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow()
                .getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The resend-row listener set here is later replaced in initLayout, which leaves only the
     * close icon routed to onViewCLick.
     */
    public void bindViewsByRBKPlugin(View source) {
        imClose = (ImageView) source.findViewById(R.id.imv_close);
        edtInputOtp = (UIEditTextCustomNew) source.findViewById(com.sellania.vietteldiscovery.R.id.edt_input_otp_finger_no_login);
        llResendOtp = (LinearLayout) source.findViewById(R.id.ll_resend_otp);
        tvResendOtp = (TextView) source.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        imgResendOtp = (ImageView) source.findViewById(R.id.im_resend_otp);
        tvResendOtpTime = (TextView) source.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp_time);
        tvCountTime = (TextView) source.findViewById(com.sellania.vietteldiscovery.R.id.tv_countdown_time);
        tvContentConfirmOtp = (TextView) source.findViewById(R.id.tv_content_confirm_otp);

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
    }


    /**
     * Re-enables input in case an earlier expiry disabled it. The timer runs 120000 ms with
     * one-second ticks; at 95400 ms left it passes 95 seconds to convertSecondsToHMmSs. On finish
     * the label shows the expired text and input is disabled.
     */
    public void initCountDownTime() {
        edtInputOtp.setEnabled(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvCountTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
                tvCountTime.setText(getContext().getResources().getString(R.string.otp_exp_time) + " " + ChargeEnterOtpDialogNew.convertSecondsToHMmSs(millisUntilFinished / 1000));
                timeDownOtp = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                tvCountTime.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
                tvCountTime.setText(getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
                edtInputOtp.setEnabled(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Disables the resend row for 60000 ms and swaps its icon for a seconds counter; with 42700 ms
     * left, 42 is formatted into the then string. On finish the icon comes back, the counter hides
     * and the row is enabled again.
     */
    public void initCountDownTimeResendOtp() {
        if (countDownTimerResendOtp != null) {
            countDownTimerResendOtp.cancel();
        }
        // disable resend button
        llResendOtp.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.black));
        imgResendOtp.setVisibility(View.GONE);
        tvResendOtpTime.setVisibility(View.VISIBLE);
        countDownTimerResendOtp = new CountDownTimer(1 * 60 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvResendOtpTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
                tvResendOtpTime.setText(String.format(getContext().getResources().getString(R.string.then), (millisUntilFinished / 1000)));
                timeDownResendOtp = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                tvResendOtp.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                imgResendOtp.setVisibility(View.VISIBLE);
                tvResendOtpTime.setVisibility(View.GONE);
                // enable resend button when finish
                llResendOtp.setEnabled(true);
            }
        };
        countDownTimerResendOtp.start();
    }

    /**
     * Only the close icon is handled here; it dismisses without calling the listener.
     */
    public void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.imv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the text also fires the watcher, which ignores empty text.
     */
    public void resetOtp() {
        edtInputOtp.setText("");
    }

    /**
     * Does nothing if called before onCreate has bound the views.
     */
    public void setOtpAutoFill(String otp) {
        if (edtInputOtp != null) {
            edtInputOtp.setText(otp);
        }
    }

    public interface ListenerCd {
        void confirmOtp(String otp, long timeDownOtp, long timeDownResendOtp);

        void resendOtp();
    }
}
