/*
 * Serves as one Rx Consumer class for several subscriptions, with mode telling which handler gets
 * the emitted value. Modes come in pairs of a result and an error handler, so a subscription
 * registers two instances with neighbouring modes.
 */
package com.quarefen.myviettel.notification.dialog;

import io.reactivex.functions.Consumer;

/**
 * Forwards Rx results and errors to NormalNotificationDialogFragment by mode.
 */
public final class NotificationRxConsumer implements Consumer {


    public final NormalNotificationDialogFragment fragment;
    public final int mode;

    public NotificationRxConsumer(NormalNotificationDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        // Modes 0, 2 and 4 expect a Boolean. Modes 1, 3 and any value above 4 expect a Throwable.
        // Giving an error-mode instance a Boolean throws ClassCastException.
        switch (mode){
            case 0:
                NormalNotificationDialogFragment.invokeHandleFmcGroupCD(fragment, (Boolean) object);
                break;
            case 1:
                NormalNotificationDialogFragment.onGetFmcGroupCdError(fragment, (Throwable) object);
                break;
            case 2:
                NormalNotificationDialogFragment.callOnFmcGroupLoaded(fragment, (Boolean) object);
                break;
            case 3:
                NormalNotificationDialogFragment.callOnFmcGroupFailed(fragment, (Throwable) object);
                break;
            case 4:
                // Mode 4 and the default share the scan QR permission request: 4 gets the grant
                // result and the default shows the alert on error.
                NormalNotificationDialogFragment.callOnScanQrPermissionResult(fragment, (Boolean) object);
                break;
            default:
                NormalNotificationDialogFragment.callShowAlertNeedPermission(fragment, (Throwable) object);
                break;
        }
    }
}
