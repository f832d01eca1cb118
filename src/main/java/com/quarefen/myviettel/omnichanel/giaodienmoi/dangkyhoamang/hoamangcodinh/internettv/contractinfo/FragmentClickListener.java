/*
 * Turns a click on a contract info view into opening one of the fragment's pickers, and passes the
 * clicked view along. The int given at construction chooses the picker: 0 for pay bill method, 1
 * for cdt type, and any other value for notify bill type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MVContractInfoFragment fragment;


    public FragmentClickListener(MVContractInfoFragment mVContractInfoFragment, int i) {
        this.switching_field = i;
        this.fragment = mVContractInfoFragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {

            case 0:
                MVContractInfoFragment.showPayBillMethodPicker(this.fragment, view);
                return;
            case 1:
                MVContractInfoFragment.showCdtTypePicker(this.fragment, view);
                return;
            default:
                MVContractInfoFragment.showNotifyBillTypePicker(this.fragment, view);
        }
    }

}
