/*
 * Forwards a click to one of three static handlers on AutoSMSResultDialog, picked by the action
 * code fixed at construction, so one listener class can serve the retry, complete and
 * short-complete buttons of the same dialog.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

public final class AutoSmsResultClickListener implements View.OnClickListener {
    /**
     * Set once per instance; 0 selects retry and 1 selects complete.
     */
    public final int action;
    public final AutoSMSResultDialog dialog;

    public AutoSmsResultClickListener(AutoSMSResultDialog autoSMSResultDialog, int action) {
        this.action = action;
        this.dialog = autoSMSResultDialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AutoSMSResultDialog.onRetryClick(this.dialog, view);
                return;
            case 1:
                AutoSMSResultDialog.onCompleteClick(this.dialog, view);
                return;
            // Any action other than 0 or 1 falls through to onShortCompleteClick.
            default:
                AutoSMSResultDialog.onShortCompleteClick(this.dialog, view);
                return;
        }
    }
}
