/*
 * Forwards a checkbox state change to one of two fragments, chosen by kind. Kind 0 casts the
 * fragment to MSimContractInfoFragment and calls onTermChecked, and any other kind casts it to
 * MSimOrderInfoFragment and calls onTermsCheckedChanged. A fragment that does not match its kind
 * throws ClassCastException on the first change.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.widget.CompoundButton;

import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment fragment;
    public final int kind;

    public CheckedChangeDispatcher(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                ((MSimContractInfoFragment) fragment).onTermChecked(buttonView, isChecked);
                break;
            default:
                ((MSimOrderInfoFragment) fragment).onTermsCheckedChanged(buttonView, isChecked);
                break;
        }
    }
}
