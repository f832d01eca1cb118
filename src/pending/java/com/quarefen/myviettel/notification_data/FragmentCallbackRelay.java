package com.quarefen.myviettel.notification_data;

/**
 * Routes each adapter and dialog callback to the matching static handler on
 * NotificationDataFragment, passing the fragment it holds. Each method forwards its arguments
 * unchanged.
 */
public final class FragmentCallbackRelay
        implements TypeNotificationDataAdapter.ValidateTypeTBC,
        ResultChangeNotifyDialogFragment.DialogResult,
        OTPNotificationDataDialog.DialogInterface,
        OTPNotificationDataDialog.OnDialogResultListener {

    public final NotificationDataFragment f;

    public FragmentCallbackRelay(NotificationDataFragment f) {
        this.f = f;
    }

    @Override
    public void onValidateEmail(boolean b1, String s, String code) {
        com.quarefen.myviettel.notification_data.NotificationDataFragment.handleValidateEmail(f, b1, s, code);
    }

    @Override
    public void onResult() {
        com.quarefen.myviettel.notification_data.NotificationDataFragment.handleChangeResult(f);
    }

    @Override
    public void onRetryOTP() {
        com.quarefen.myviettel.notification_data.NotificationDataFragment.handleRetryOtp(f);
    }

    @Override
    public void onDialogResult(boolean b1, String s, String code) {
        NotificationDataFragment.onDialogResult(f, b1, s, code);
    }
}
