/*
 * Turns view clicks into calls on VTAINFCScanningActivity, with one handler for each mode from 0
 * to 4 and any other mode opening the NFC settings. Each handler receives the clicked view.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

public final class NfcScanClickListener implements View.OnClickListener {
    public final int mode;
    public final VTAINFCScanningActivity activity;
    public NfcScanClickListener(VTAINFCScanningActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: activity.finishFromClick(view); break;
            case 1: activity.closeFromClick(view); break;
            case 2: activity.scanNfcFromClick(view); break;
            case 3: activity.openIntroduceWebFromClick(view); break;
            case 4: activity.openVideoLinkFromClick(view); break;
            default: activity.openNfcSettingFromClick(view);
        }
    }
}
