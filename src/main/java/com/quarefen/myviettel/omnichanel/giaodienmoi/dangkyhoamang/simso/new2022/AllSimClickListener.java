/*
 * Routes a view click to one of three AllSimActivity handlers, chosen by the kind fixed at
 * construction, so a single class can serve several buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.view.View;

public final class AllSimClickListener implements View.OnClickListener {

    private final int kind;
    private final AllSimActivity activity;

    public AllSimClickListener(AllSimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.onPrePaymentClicked(v);
                break;

            case 1:
                activity.onPosPaymentClicked(v);
                break;

            // Any kind other than 0 or 1, including negative values, falls through to
            // dismissConfirmDialog.
            default:
                activity.dismissConfirmDialog(v);
        }
    }
}
