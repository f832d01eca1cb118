/*
 * Sends a checkbox change to one of several fragments, cast to the class that the construction id
 * picks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Fragment fragment;

    public FragmentCheckedListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ids 0 to 3 each expect their own fragment class, and every other id expects
        // BsPaymentCompleteNewStep2Fragment. A fragment of another class throws ClassCastException
        // at the cast. Only id 2 clears focus before it validates.
        switch (this.id) {
            case 0:
                ((BsContractCompleteFragment) this.fragment).validateContinue();
                return;
            case 1:
                ((BsContractCompleteNewFragment) this.fragment).validateContinue();
                return;
            case 2:
                ((BsInformationGuardianFragment) this.fragment).clearFocusAll();
                ((BsInformationGuardianFragment) this.fragment).validateContinue();
                return;
            case 3:
                ((BsPaymentCompleteFragment) this.fragment).onBuyCheckedChanged(compoundButton, z);
                return;
            default:
                ((BsPaymentCompleteNewStep2Fragment) this.fragment).handleAcceptChecked(compoundButton, z);
                return;
        }
    }
}
