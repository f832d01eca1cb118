package com.quarefen.myviettel.activity;

public final class ScanCompletionRunnable implements Runnable {
    public final int mode;
    public ScanCompletionRunnable(int mode) { this.mode = mode; }

    @Override
    public final void run() {
        // Modes 0 to 2 run NFC tasks. Every other value runs the MainActivity task instead.
        switch (mode) {
            case 0: VTAINFCScanningActivity$2.runTaskCase0(); break;
            case 1: VTAINFCScanningActivity$2.runTaskCase1(); break;
            case 2: VTAINFCScanningActivity$2.runTaskCase2(); break;
            default: MainActivity.forwardSwitchToHomeTab();
        }
    }
}
