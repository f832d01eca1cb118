/*
 * Wraps one call on a DialogAnalyticsError as a Runnable so it can be posted to run later: the
 * action code picks between running the dialog's progress loop and updating its progress value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

public final class DialogAnalyticsErrorRunnable implements Runnable {
    // 0 runs the progress loop, any other value updates the progress bar
    public final int action;
    public final DialogAnalyticsError dialog;

    public DialogAnalyticsErrorRunnable(DialogAnalyticsError dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DialogAnalyticsError.runProgressLoop(dialog);
                return;
            // Every non-zero code, negative ones included, takes this branch.
            default:
                dialog.setProgressValue();
                return;
        }
    }
}
