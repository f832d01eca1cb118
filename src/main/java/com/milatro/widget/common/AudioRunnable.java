/*
 * Packages one of eight no-argument AudioManagerUtils start, stop or play calls as a Runnable,
 * chosen by an integer selector fixed at construction.
 */
package com.milatro.widget.common;

public final class AudioRunnable implements Runnable {
    public final int selector;
    public final AudioManagerUtils manager;

    public AudioRunnable(AudioManagerUtils manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Selectors 0 to 6 map to the cases below in order; 7 and any value outside 0 to 6,
        // negative ones included, fall through to playing the waiting sound.
        switch (this.selector) {
            case 0:
                this.manager.stopAudioManager();
                return;
            case 1:
                this.manager.stopWaitingSound();
                return;
            case 2:
                this.manager.stopRinging();
                return;
            case 3:
                this.manager.stopEndCallSound();
                return;
            case 4:
                this.manager.startAudioManager();
                return;
            case 5:
                this.manager.playEndCallSound();
                return;
            case 6:
                this.manager.startRingtoneAndVibration();
                return;
            default:
                this.manager.playWaitingSound();
        }
    }
}
