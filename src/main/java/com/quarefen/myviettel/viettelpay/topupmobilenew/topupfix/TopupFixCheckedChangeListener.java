/*
 * Forwards a compound button's checked-state change to one of three search-mode handlers on the
 * fragment, chosen by the index fixed at construction: 0 goes to the account handler, 1 to the
 * identity handler, and any other value to the phone handler, each getting the button and its new
 * state.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.widget.CompoundButton;

public final class TopupFixCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;

    public final TopupFixFragment fragment;

    public TopupFixCheckedChangeListener(TopupFixFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.index) {
            case 0:
                this.fragment.onFindByAccountChecked(buttonView, isChecked);
                return;
            case 1:
                this.fragment.onFindByIdentityChecked(buttonView, isChecked);
                return;
            default:
                this.fragment.onFindByPhoneChecked(buttonView, isChecked);
        }
    }
}
