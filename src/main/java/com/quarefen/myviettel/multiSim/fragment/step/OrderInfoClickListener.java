/*
 * Sends a view click to one of two MSimOrderInfoFragment handlers: kind 0 finishes after a
 * success, and any other kind closes the failure dialog.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.view.View;

public final class OrderInfoClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final MSimOrderInfoFragment fragment;

    public OrderInfoClickListener(MSimOrderInfoFragment mSimOrderInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = mSimOrderInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.finishAfterSuccess(view);
                return;
            // Each non-zero kind lands here, not only 1.
            default:
                this.fragment.dismissFailureDialogOnClick(view);
                return;
        }
    }
}
