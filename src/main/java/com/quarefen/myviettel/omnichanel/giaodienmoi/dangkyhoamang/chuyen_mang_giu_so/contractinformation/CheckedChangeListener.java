/*
 * Forwards a compound button's checked-state change to a ContractCmgsFragment, choosing the
 * handler by the kind fixed at construction: 0 goes to onCommitChanged, and every other value goes
 * to onTermChanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ContractCmgsFragment fragment;
    public CheckedChangeListener(ContractCmgsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind selects which fragment handler receives the checked change
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind){
            case 0:
                fragment.onCommitChanged(buttonView, isChecked);
                break;
            // Every kind other than 0, not just 1, reaches onTermChanged.
            default:
                fragment.onTermChanged(buttonView, isChecked);
                break;
        }
    }
}
