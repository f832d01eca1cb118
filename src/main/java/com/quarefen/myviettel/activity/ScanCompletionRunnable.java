package com.quarefen.myviettel.activity;

public final class ScanCompletionRunnable implements Runnable {
    public final int mode;
    public ScanCompletionRunnable(int mode) { this.mode = mode; }

    @Override
    public final void run() {
        // Modes 0 to 2 are the NFC scan's reading, encoding and connect steps, which do nothing.
        // Every other value runs the MainActivity task instead.
        switch (mode) {
            case 0: break;
            case 1: break;
            case 2: break;
            default: MainActivity.forwardSwitchToHomeTab();
        }
    }
}
