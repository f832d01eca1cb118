/*
 * Forwards an observed value to one of two static handlers chosen by switching_field. It holds no
 * activity or fragment, so it only reaches static methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;

public final class SwitchObserver implements Observer {
    // Selects which handler receives the observed value.
    public final int switching_field;

    @Override
    public final void onChanged(java.lang.Object obj) {
        // Only 0 sends a String to sinkMessage. Every other value sends a FavoriteIDResponse to
        // EcommerceHomeFragment.storeFavoriteIds.
        switch (this.switching_field) {
            case 0:
                PaymentAutoPayActivity.sinkMessage((String) obj);
                return;
            default:
                EcommerceHomeFragment.storeFavoriteIds((FavoriteIDResponse) obj);
                return;
        }
    }

    public SwitchObserver(int switching_field) {
        this.switching_field = switching_field;
    }
}
