/*
 * Routes a view click to one of five static handlers on CustomerInfoFragment, chosen by an integer
 * fixed at construction, so one listener class can serve several buttons on the same fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import android.view.View;

public final class CustomerInfoClickListener implements View.OnClickListener {

    // selects which fragment handler runs on click
    public final int type;
    public final CustomerInfoFragment fragment;

    public CustomerInfoClickListener(CustomerInfoFragment customerInfoFragment, int i) {
        this.type = i;
        this.fragment = customerInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CustomerInfoFragment.onAddressClick(this.fragment, view);
                return;
            case 1:
                CustomerInfoFragment.onLocationClick(this.fragment, view);
                return;
            case 2:
                CustomerInfoFragment.onApartmentClick(this.fragment, view);
                return;
            case 3:
                CustomerInfoFragment.onPackageClick(this.fragment, view);
                return;
            default:
                CustomerInfoFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
