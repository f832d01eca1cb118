/*
 * Routes a view click to one of three BuySimActivity handlers (NFC video guide, success view
 * dismiss, fail view dismiss), chosen by the kind given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.view.View;

public final class BuySimClickListener implements View.OnClickListener {

    private final int kind;
    private final BuySimActivity activity;

    public BuySimClickListener(BuySimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }



    @Override
    public final void onClick(View v) {
        // Any kind other than 0 or 1 ends in dismissResultFailView.
        switch (kind) {
            case 0:
                activity.openNfcVideoGuide(v);
                break;

            case 1:
                activity.dismissSuccessView(v);
                break;

            default:
                activity.dismissResultFailView(v);
        }
    }
}
