/*
 * Routes a click on MVStatusPolicyDialog to its static close handler for action 0, or to its
 * static finish handler for any other code, passing the dialog and the clicked view.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

public final class MVStatusPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final MVStatusPolicyDialog dialog;

    public MVStatusPolicyClickListener(MVStatusPolicyDialog mVStatusPolicyDialog, int action) {
        this.action = action;
        this.dialog = mVStatusPolicyDialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MVStatusPolicyDialog.onCloseClick(this.dialog, view);
                return;
            default:
                MVStatusPolicyDialog.onFinishClick(this.dialog, view);
                return;
        }
    }
}
