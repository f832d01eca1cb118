package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import android.view.View;

/** View click dispatcher for SimTrangActivity; kind selects the handler. */
public final class SimTrangClickListener implements View.OnClickListener {
    public final int kind;
    public final SimTrangActivity activity;

    public SimTrangClickListener(SimTrangActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dismisses the success dialog and kind 1 continues. Any other value acts as the
        // toolbar back button.
        switch (kind) {
            case 0:
                SimTrangActivity.dismissSuccessPaymentDialog(activity, view);
                return;
            case 1:
                SimTrangActivity.onContinueClicked(activity, view);
                return;
            default:
                SimTrangActivity.onToolbarBackClicked(activity, view);
                return;
        }
    }
}
