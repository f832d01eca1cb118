/*
 * Sends a view click to one of three ChooseAccountAutopayActivity handlers, picked by the mode set
 * at construction: 0 goes to back, 1 to choose-all, and every other value, not only 2, goes to
 * update.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

public final class ChooseAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseAccountAutopayActivity activity;
    public ChooseAccountClickListener(ChooseAccountAutopayActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: activity.handleBackClick(view); break;
            case 1: activity.handleChooseAllClick(view); break;
            default: activity.handleUpdateClick(view);
        }
    }
}
