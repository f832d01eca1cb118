/*
 * Click listener for SwitchMultiAccDialog's two buttons, chosen by the int given at construction.
 * Mode 0 calls onAddAccountClicked, and every other value calls onManageAccountClicked.
 */
package com.sellania.myviettelV2.dialog;

import android.view.View;

public final class MultiAccClickListener implements View.OnClickListener {
    public final int mode;
    public final SwitchMultiAccDialog dialog;

    public MultiAccClickListener(SwitchMultiAccDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.onAddAccountClicked(view);
                return;
            default:
                this.dialog.onManageAccountClicked(view);
                return;
        }
    }
}
