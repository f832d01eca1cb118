/*
 * Forwards view clicks either to closing a Dialog or to a UserInformationView handler, selected by
 * the int passed in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

public final class LocationRecord implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int type;
    /**
     * Dialog and View both implement KeyEvent.Callback, which lets this one field hold either
     * target.
     */
    public final KeyEvent.Callback target;

    public LocationRecord(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            default:
                ((UserInformationView) this.target).onSexClicked(view);
                return;
        }
    }
}
