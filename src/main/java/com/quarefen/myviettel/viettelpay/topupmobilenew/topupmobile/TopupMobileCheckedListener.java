/*
 * Routes a CompoundButton check-state change to one of two static TopupMobileFragment handlers,
 * passing the fragment, the button and the new checked value; kind, fixed at construction, picks
 * the handler.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.widget.CompoundButton;

public final class TopupMobileCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TopupMobileFragment fragment;

    public TopupMobileCheckedListener(TopupMobileFragment topupMobileFragment, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only 0 selects handleCheckedChange; every other kind, 1 or otherwise, goes to
        // handleCheckedChangeAlt.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleCheckedChange(this.fragment, compoundButton, z);
                return;
            default:
                TopupMobileFragment.handleCheckedChangeAlt(this.fragment, compoundButton, z);
                return;
        }
    }
}
