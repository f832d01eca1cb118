package com.quarefen.myviettel.notification_data;

/**
 * {@link Runnable} bound to an object of the OTP dialog; {@link #kind} selects the task:
 * {@code 0} runs on the dialog's inner callback, any other value on the dialog itself.
 */
public final class OTPDialogRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public OTPDialogRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // host must be the type that kind expects. A mismatch throws ClassCastException when the
        // task runs, not when it is built.
        switch (kind) {
            default:
                OTPNotificationDataDialog.handleFocusKeyboard((OTPNotificationDataDialog) host);
                break;
        }
    }
}
