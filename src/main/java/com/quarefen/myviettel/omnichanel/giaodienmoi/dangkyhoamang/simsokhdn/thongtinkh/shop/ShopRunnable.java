/*
 * Runs a deferred click on one of the shop fragment's address fields: index 0 triggers
 * clickDistrictField, and every other value, such as 1, triggers clickCommuneField.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

public final class ShopRunnable implements Runnable {

    // Selects which fragment action is run.
    public final int caseIndex;
    public final ThongTinShopKHDNFragment fragment;

    public ShopRunnable(ThongTinShopKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                this.fragment.clickCommuneField();
                return;
            }
            case 0: {
                this.fragment.clickDistrictField();
                return;
            }
        }
    }
}
