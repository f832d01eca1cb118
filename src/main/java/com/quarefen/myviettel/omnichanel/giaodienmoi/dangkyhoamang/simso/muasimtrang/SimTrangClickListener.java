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
        // Kind 0 dismisses the success dialog. Kind 1 and any other value go through the
        // activity's onClick, which acts by the view's id (back, view-all, pay).
        switch (kind) {
            case 0:
                activity.dismissSuccessPaymentView(view);
                return;
            case 1:
                activity.onClick(view);
                return;
            default:
                activity.onClick(view);
                return;
        }
    }
}
