package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

/**
 * The action value picks which static handler on the dialog receives the click.
 */
public final class AutoSmsResultClickListener implements View.OnClickListener {
    public final int action;
    public final AutoSMSResultDialog dialog;

    public AutoSmsResultClickListener(AutoSMSResultDialog autoSMSResultDialog, int action) {
        this.action = action;
        this.dialog = autoSMSResultDialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AutoSMSResultDialog.k(this.dialog, view);
                return;
            case 1:
                AutoSMSResultDialog.j(this.dialog, view);
                return;
            // Any action other than 0 or 1 falls through to i.
            default:
                AutoSMSResultDialog.i(this.dialog, view);
                return;
        }
    }
}
