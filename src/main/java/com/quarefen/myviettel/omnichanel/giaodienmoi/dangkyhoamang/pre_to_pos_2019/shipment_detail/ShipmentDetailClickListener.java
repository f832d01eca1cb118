/*
 * Routes a view click to one of two toggle methods on ShipmentDetailFragment, picked by the type
 * fixed at construction, so one class can serve as the listener for two views.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import android.view.View;

public final class ShipmentDetailClickListener implements View.OnClickListener {
    public final int type;
    public final ShipmentDetailFragment fragment;

    public ShipmentDetailClickListener(ShipmentDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls toggleCccd; every other value, not only 1, falls through to
        // toggleCccdOnline.
        switch (this.type) {
            case 0:
                fragment.toggleCccd(view);
                return;
            default:
                fragment.toggleCccdOnline(view);
                return;
        }
    }
}
