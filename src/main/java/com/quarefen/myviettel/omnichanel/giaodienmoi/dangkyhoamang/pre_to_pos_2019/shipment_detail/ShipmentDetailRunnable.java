/*
 * Defers a call to one of ShipmentDetailFragment's type-click methods until run, with the method
 * chosen by the type given at construction, so the same class can be posted for different actions.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

public final class ShipmentDetailRunnable implements Runnable {
    public final int type;
    public final ShipmentDetailFragment fragment;

    public ShipmentDetailRunnable(ShipmentDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Type 0 calls the delayed online variant, 1 the home click, 2 the shop click, and any
        // other value the plain online click.
        switch (this.type) {
            case 0:
                fragment.clickOnlineTypeDelayed();
                return;
            case 1:
                fragment.clickHomeType();
                return;
            case 2:
                fragment.clickShopType();
                return;
            default:
                fragment.clickOnlineType();
        }
    }
}
