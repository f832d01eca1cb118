package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/**
 * The id selects which fragment class handles the checked change. The stored fragment must be that
 * class, or the cast fails.
 */
public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Fragment fragment;

    public FragmentCheckedListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.id) {
            case 0:
                BsContractCompleteFragment.handleCheckedChanged((BsContractCompleteFragment) this.fragment, compoundButton, z);
                return;
            case 1:
                BsContractCompleteNewFragment.handleCheckedChanged((BsContractCompleteNewFragment) this.fragment, compoundButton, z);
                return;
            case 2:
                BsInformationGuardianFragment.handleCheckedChanged((BsInformationGuardianFragment) this.fragment, compoundButton, z);
                return;
            case 3:
                BsPaymentCompleteFragment.handleCheckedChanged((BsPaymentCompleteFragment) this.fragment, compoundButton, z);
                return;
            // Any id outside 0 to 3, including negative ones, is routed to
            // BsPaymentCompleteNewStep2Fragment.
            default:
                BsPaymentCompleteNewStep2Fragment.handleCheckedChanged((BsPaymentCompleteNewStep2Fragment) this.fragment, compoundButton, z);
                return;
        }
    }
}
