/*
 * Runs one of three deferred actions chosen by mode, with the target cast to fit that action.
 */
package com.quarefen.myviettel.notification.dialog;

public final class NotificationRunnable implements Runnable {

    public final int mode;
    /**
     * Untyped because modes 0 and 1 need the fragment while any other mode needs a String.
     */
    public final Object target;

    public NotificationRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type for the mode throws ClassCastException when run, not at
        // construction.
        switch(mode){
            case 0:
                NormalNotificationDialogFragment.callGotoTabBangThongAction((NormalNotificationDialogFragment) this.target);
                break;
            case 1:
                NormalNotificationDialogFragment.callGotoTabWifiAction((NormalNotificationDialogFragment) this.target);
                break;
            default:
                NormalNotificationDialogFragment.openListGoiCuoc2((String) this.target);
                break;
        }
    }
}
