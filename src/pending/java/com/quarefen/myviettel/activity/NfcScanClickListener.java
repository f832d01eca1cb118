package com.quarefen.myviettel.activity;

import android.view.View;

/**
 * View click listener for VTAINFCScanningActivity, with one instance per mode. Modes 0 to 4 have
 * their own handlers, and every other value, negatives included, goes to the default.
 */
public final class NfcScanClickListener implements View.OnClickListener {
    public final int mode;
    public final VTAINFCScanningActivity activity;
    public NfcScanClickListener(VTAINFCScanningActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: VTAINFCScanningActivity.onViewClickCase0(activity, view); break;
            case 1: VTAINFCScanningActivity.onViewClickCase1(activity, view); break;
            case 2: VTAINFCScanningActivity.onViewClickCase2(activity, view); break;
            case 3: VTAINFCScanningActivity.onViewClickCase3(activity, view); break;
            case 4: VTAINFCScanningActivity.onViewClickCase4(activity, view); break;
            default: VTAINFCScanningActivity.onViewClickDefault(activity, view);
        }
    }
}
