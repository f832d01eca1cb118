/*
 * Lets one click-listener class serve two buttons. Clicks are routed by a fixed kind to static
 * handlers on BlockInternetDigitalVH, and each handler gets the stored IOnClickInternetDigital
 * callback and the clicked view.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.view.View;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;

public final class OnInternetDigitalClickListener
        implements View.OnClickListener {
    public final int kind;
    public final ListShopHomeAdapter.IOnClickInternetDigital digitalCallback;

    public OnInternetDigitalClickListener(ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital, int kind) {
        this.kind = kind;
        this.digitalCallback = iOnClickInternetDigital;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onRegisterNewClick. All other values fall through to onRegisterMoreClick.
        switch (this.kind) {
            case 0:
                BlockInternetDigitalVH.onRegisterNewClick(this.digitalCallback, view);
                break;
            default:
                BlockInternetDigitalVH.onRegisterMoreClick(this.digitalCallback, view);
                break;
        }
    }
}
