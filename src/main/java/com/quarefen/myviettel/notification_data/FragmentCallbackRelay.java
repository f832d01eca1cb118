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

    public final NotificationDataFragment fragment;

    public FragmentCallbackRelay(NotificationDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValidateEmail(boolean b1, String s, String code) {
        fragment.updateSelectedType(b1, s, code);
    }

    @Override
    public void onResult() {
        fragment.resetDateAndLoadType();
    }

    @Override
    public void onRetryOTP() {
        fragment.requestOtpRetry();
    }

    @Override
    public void onDialogResult(boolean b1, String s, String code) {
        fragment.showResultDialog(b1, s, code);
    }
}
