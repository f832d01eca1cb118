/*
 * Forwards a CompoundButton checked change to either a PaymentView or a VerifyInformationFragment,
 * chosen by the int given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.widget.CompoundButton;

public final class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler receives the checked change.
    public final int type;
    /**
     * Held as Object because it is one of two unrelated classes, so 0 must be paired with a
     * PaymentView and any other value with a VerifyInformationFragment, or the cast fails.
     */
    public final Object target;

    public AgreeCheckedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PaymentView.onPolicyCheckedChanged((PaymentView) this.target, compoundButton, z);
                return;
            default:
                ((VerifyInformationFragment) this.target).handleAgreeChecked(compoundButton, z);
                return;
        }
    }
}
