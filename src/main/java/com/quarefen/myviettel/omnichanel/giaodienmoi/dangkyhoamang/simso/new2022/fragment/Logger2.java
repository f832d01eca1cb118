/*
 * Handles clicks inside a dialog by passing the dialog and the clicked view to a
 * CompleteOrderFragment handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class Logger2 implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int type;
    /**
     * Must be a CallBackListener for types 0 and 1, and a CompleteOrderFragment for any other
     * value.
     */
    public final Object target;
    public final Dialog dialog;

    public Logger2(Object obj, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 make the identical static call, so they behave the same; only the
                // default uses the target as a fragment instance.
                CompleteOrderFragment.onResetDialogClose((CallBackListener) this.target, this.dialog, view);
                return;
            case 1:
                CompleteOrderFragment.onResetDialogClose((CallBackListener) this.target, this.dialog, view);
                return;
            default:
                ((CompleteOrderFragment) this.target).onOpenVNeidConfirmClick(this.dialog, view);
                return;
        }
    }
}
