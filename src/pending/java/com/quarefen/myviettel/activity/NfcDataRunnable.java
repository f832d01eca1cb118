/*
 * Holds the VTAINFCScanningActivity$2 owner and a KycNfcData from construction, so the work can
 * run later as a Runnable. When run, mode 0 calls handleNfcDataCase0 and any other mode calls
 * handleNfcDataDefault.
 */
package com.quarefen.myviettel.activity;

import viettel.ekyc.nfc.model.KycNfcData;

public final class NfcDataRunnable implements Runnable {
    public final VTAINFCScanningActivity$2 owner;

    public final KycNfcData data;
    public final int mode;
    public NfcDataRunnable(VTAINFCScanningActivity$2 owner, KycNfcData data, int mode) { this.mode = mode; this.owner = owner; this.data = data; }

    @Override
    public final void run() {
        if (mode == 0) VTAINFCScanningActivity$2.handleNfcDataCase0(owner, data);
        else VTAINFCScanningActivity$2.handleNfcDataDefault(owner, data);
    }
}
