/*
 * Sends a view click to ChangePhoneActivity: mode 0 calls clearNewPhone and any other mode calls
 * clearAuthByCmt, each with the clicked view.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

public final class ChangePhoneClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangePhoneActivity activity;
    public ChangePhoneClickListener(ChangePhoneActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View view) {
        if (mode == 0) activity.clearNewPhone(view);
        else activity.clearAuthByCmt(view);
    }
}
