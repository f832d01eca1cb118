/*
 * Routes a click on the change-point dialog to one of its static handlers, chosen by the index
 * fixed at construction.
 */
package com.jalrolix.vtbirthday.dialog;

import android.view.View;

public final class ChangePointClickListener implements View.OnClickListener {

    public final int index;

    public final MVSubmitChangePointDialog dialog;

    public ChangePointClickListener(MVSubmitChangePointDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 goes to the close handler; any other value, such as the 1 used for the cancel
        // text, goes to the cancel handler.
        switch (index) {
            case 0:
                MVSubmitChangePointDialog.handleCloseClick(dialog, v);
                return;
            default:
                MVSubmitChangePointDialog.handleCancelClick(dialog, v);
                return;
        }
    }
}
