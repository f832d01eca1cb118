/*
 * Routes a click to the dialog it was built with: choice 0 calls the OK handler, and any other
 * value calls the cancel handler.
 */
package com.jalrolix.sdktv360.view;

import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int choice;
    public final LoginRequiredDialog dialog;

    public LoginDialogClickListener(LoginRequiredDialog loginRequiredDialog, int choice) {
        this.choice = choice;
        dialog = loginRequiredDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0, negative ones included, falls to the cancel branch.
        switch (choice) {
            case 0:
                this.dialog.handleOkClick(view);
                return;
            default:
                this.dialog.handleCancelClick(view);
                return;
        }
    }
}
