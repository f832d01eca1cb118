package com.quarefen.myviettel.activity;

import viettel.ekyc.nfc.NfcState;

/** Runnable carrying a string and a value to an activity method. */
public final class DataDispatchRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final String text;
    public final Object value;

    /**
     * Argument order differs from field order: mode is the third argument.
     */
    public DataDispatchRunnable(Object owner, String text, int mode, Object value) {
        this.mode = mode; this.owner = owner; this.text = text; this.value = value;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 need a MainActivity owner and a String value. Any other mode needs a
        // VTAINFCScanningActivity owner and an NfcState (the failed card read).
        switch (mode) {
            case 0: ((MainActivity) owner).forwardDeepLinkToScreen(text, (String) value); break;
            case 1: ((MainActivity) owner).openMyClipTab(text, (String) value); break;
            default: ((VTAINFCScanningActivity) owner).handleFailureResult(text, (NfcState) value);
        }
    }
}
