/*
 * Routes view clicks to PreToPosContainFragment handlers using an integer fixed at construction,
 * so one listener class can serve several views.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import android.view.View;

public final class PreToPosClickListener implements View.OnClickListener {
    public final PreToPosContainFragment fragment;

    /**
     * Set once per instance; onClick uses it to pick which fragment handler runs.
     */
    public final int id;

    public PreToPosClickListener(PreToPosContainFragment preToPosContainFragment, int i) {
        this.id = i;
        this.fragment = preToPosContainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1, 2 and 4 each reach their own handler; 3, 5 and any other value, including
        // negatives, all go to onTeleSaleOrderCloseClick.
        switch (this.id) {
            case 0:
                this.fragment.onPolicyClicked(view);
                return;
            case 1:
                this.fragment.onIntroNfcClicked(view);
                return;
            case 2:
                this.fragment.onToolTipCloseClick(view);
                return;
            case 3:
                this.fragment.onTeleSaleOrderCloseClick(view);
                return;
            case 4:
                this.fragment.onTeleSaleFabClick(view);
                return;
            case 5:
                this.fragment.onTeleSaleOrderCloseClick(view);
                return;
            default:
                this.fragment.onTeleSaleOrderCloseClick(view);
                return;
        }
    }
}
