/*
 * Shows the dialog that follows a rejected code, offering close, try again and resend actions that
 * each dismiss it; try again and resend then notify the Listener. onCreate inflates and sizes the
 * window, binds views and runs initView, which wires three ConfirmOtpFailClickListener instances
 * and starts a countdown when a resend lockout is still running.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class ConfirmOtpFailDialog extends Dialog {

    private Listener listener;
    TextView tvResendOtp;
    TextView tvCountDownOtp;
    TextView tvContentConfirmOtp;
    UIButtonCustom btnResendOtp;
    ImageView imgClose;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds of resend lockout still left when the dialog is built; 0 or less means resend
     * is available at once.
     */
    long timeDown;
    private String message;

    public ConfirmOtpFailDialog(@NonNull Context context, String message, long timeDown, Listener listener) {
        super(context);
        this.listener = listener;
        this.timeDown = timeDown;
        this.message = message;
    }

    /**
     * These static entry points let ConfirmOtpFailClickListener reach the private click handlers.
     */
    public static void onCloseClicked(ConfirmOtpFailDialog dialog, View view) {
        dialog.handleCloseClick(view);
    }

    public static void onTryAgainClicked(ConfirmOtpFailDialog dialog, View view) {
        dialog.handleTryAgainClick(view);
    }

    public static void onResendClicked(ConfirmOtpFailDialog dialog, View view) {
        dialog.handleResendClick(view);
    }

    private void initView() {
        // The layout's default text is kept when message is null or empty.
        if (!StringUtils.isNullOrEmpty(this.message)) {
            tvContentConfirmOtp.setText(message);
        }
        imgClose.setOnClickListener(new ConfirmOtpFailClickListener(this, 0));
        btnResendOtp.statusActive();
        btnResendOtp.setOnClickListener(new ConfirmOtpFailClickListener(this, 1));
        // Underlines the whole resend label by spanning from index 0 to its full length.
        SpannableString content = new SpannableString(getContext().getResources().getString(R.string.gui_lai_otp_dialog));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvResendOtp.setText(content);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        tvResendOtp.setOnClickListener(new ConfirmOtpFailClickListener(this, 2));
        // Cancels a timer left from an earlier initView before a new one may be started.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // With timeDown 45000 the link is disabled and turned black, the label counts down in
        // whole seconds, and onFinish re-enables it in the app colour and hides the label; with
        // timeDown 0 the link stays enabled as set above and no countdown runs.
        if (this.timeDown > 0) {
            tvCountDownOtp.setVisibility(View.VISIBLE);
            tvResendOtp.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.black));
            tvResendOtp.setEnabled(false);
            this.countDownTimer = new CountDownTimer(timeDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvCountDownOtp.setText(String.format(getContext().getResources().getString(R.string.then), millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    tvResendOtp.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                    tvResendOtp.setEnabled(true);
                    tvCountDownOtp.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    /**
     * Dismiss runs first in both action handlers, then the listener callback.
     */
    private void handleTryAgainClick(View view) {
        dismiss();
        listener.tryAgainOtp();
    }

    private void handleResendClick(View view) {
        dismiss();
        listener.resendOtp();
    }

    public void bindViewsByRBKPlugin(View container) {
        this.tvResendOtp = (TextView) container.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        this.tvCountDownOtp = (TextView) container.findViewById(R.id.tv_count_down_otp);
        this.tvContentConfirmOtp = (TextView) container.findViewById(R.id.tv_content_confirm_otp);
        this.btnResendOtp = (UIButtonCustom) container.findViewById(R.id.btn_resend_otp);
        this.imgClose = (ImageView) container.findViewById(R.id.imv_close);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_otp_fail);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        // Width is 90% of the screen width with wrapped height; binding must precede initView,
        // which uses every bound view.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindViewsByRBKPlugin(this);
        initView();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface Listener {
        void resendOtp();

        void tryAgainOtp();
    }


}
