package com.quarefen.myviettel.login_register_v3.login_finger_print.biometric;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Fingerprint check through the platform fingerprint service (API 23 and up), with a small dialog
 * that shows its state. The outcome goes to the BiometricCallback given to authenticate; the caller
 * may change the dialog's text with updateStatus, and closes it with cancelAuthentication.
 */
public class BiometricManagerV23 {
    private final Context context;
    private CancellationSignal cancellationSignal;
    private Dialog dialog;
    private ImageView imgStatus;
    private TextView tvStatus;
    private TextView btnClose;

    protected BiometricManagerV23(BiometricBuilder builder) {
        this.context = builder.context;
    }

    /**
     * Each unmet precondition is reported through its own callback method, and nothing is shown.
     */
    public void authenticate(final BiometricCallback callback) {
        if (!BiometricUtils.isSdkVersionSupported()) {
            callback.onSdkVersionNotSupported();
            return;
        }
        if (!BiometricUtils.isPermissionGranted(context)) {
            callback.onBiometricAuthenticationPermissionNotGranted();
            return;
        }
        if (!BiometricUtils.isHardwareSupported(context)) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }
        if (!BiometricUtils.isFingerprintAvailable(context)) {
            callback.onBiometricAuthenticationNotAvailable();
            return;
        }
        showDialog(callback);
        cancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.from(context).authenticate(null, 0, cancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        callback.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        callback.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        dismissDialog();
                        callback.onAuthenticationSuccessful();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                }, null);
    }

    /**
     * Shows status in the dialog with the given icon; isError paints the text red. The close
     * button takes buttonText.
     */
    public void updateStatus(String status, int drawableRes, boolean isError, String buttonText) {
        if (dialog == null) return;
        tvStatus.setText(status);
        tvStatus.setTextColor(isError ? Color.RED : Color.DKGRAY);
        imgStatus.setImageResource(drawableRes);
        btnClose.setText(buttonText);
    }

    public void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        dismissDialog();
    }

    private void showDialog(final BiometricCallback callback) {
        dismissDialog();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        imgStatus = new ImageView(context);
        tvStatus = new TextView(context);
        tvStatus.setGravity(Gravity.CENTER);
        tvStatus.setPadding(0, padding / 2, 0, padding / 2);
        btnClose = new TextView(context);
        btnClose.setGravity(Gravity.CENTER);
        btnClose.setPadding(padding, padding / 3, padding, padding / 3);
        btnClose.setText(android.R.string.cancel);
        btnClose.setOnClickListener(v -> {
            cancelAuthentication();
            callback.onAuthenticationCancelled();
        });
        root.addView(imgStatus);
        root.addView(tvStatus);
        root.addView(btnClose);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public static class BiometricBuilder {
        private final Context context;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        public BiometricManagerV23 build() {
            return new BiometricManagerV23(this);
        }
    }
}
