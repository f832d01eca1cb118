package com.quarefen.myviettel.notification_data;

/**
 * Routes each adapter and dialog callback to the matching handler of the NotificationDataFragment
 * it holds. Each method forwards its arguments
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
        f.updateSelectedType(b1, s, code);
    }

    @Override
    public void onResult() {
        f.resetDateAndLoadType();
    }

    @Override
    public void onRetryOTP() {
        f.requestOtpRetry();
    }

    @Override
    public void onDialogResult(boolean b1, String s, String code) {
        f.showResultDialog(b1, s, code);
    }
}
