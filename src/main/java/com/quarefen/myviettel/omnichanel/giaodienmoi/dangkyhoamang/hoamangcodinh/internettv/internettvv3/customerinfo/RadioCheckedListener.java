/*
 * Forwards a radio group selection change, with the group and the checked id, to one of two static
 * CustomerInfoFragment handlers chosen by a type code fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import android.widget.RadioGroup;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    // selects which fragment handler runs on a checked change
    public final int type;
    public final CustomerInfoFragment fragment;

    public RadioCheckedListener(CustomerInfoFragment customerInfoFragment, int i) {
        this.type = i;
        this.fragment = customerInfoFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Type 0 goes to the connect-type handler; every other value, not only 1, goes to the
        // location-type handler.
        switch (this.type) {
            case 0:
                CustomerInfoFragment.onConnectTypeChanged(this.fragment, radioGroup, i);
                return;
            default:
                CustomerInfoFragment.onLocationTypeChanged(this.fragment, radioGroup, i);
                return;
        }
    }
}
