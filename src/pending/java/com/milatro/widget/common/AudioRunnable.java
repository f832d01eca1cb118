package com.milatro.widget.common;

/**
 * Selector picks the task: 0 to 3 stop tasks, 4 to 6 start or play them; any other value plays the
 * waiting sound.
 */
public final class AudioRunnable implements Runnable {
    public final int selector;
    public final AudioManagerUtils manager;

    public AudioRunnable(AudioManagerUtils manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Every case returns, so exactly one task runs per call.
        switch (this.selector) {
            case 0:
                AudioManagerUtils.stopAudioManagerTask(this.manager);
                return;
            case 1:
                AudioManagerUtils.stopWaitingSoundTask(this.manager);
                return;
            case 2:
                AudioManagerUtils.stopRingingTask(this.manager);
                return;
            case 3:
                AudioManagerUtils.stopEndCallSoundTask(this.manager);
                return;
            case 4:
                AudioManagerUtils.startAudioManagerTask(this.manager);
                return;
            case 5:
                AudioManagerUtils.playEndCallSoundTask(this.manager);
                return;
            case 6:
                AudioManagerUtils.startRingtoneAndVibrationTask(this.manager);
                return;
            default:
                AudioManagerUtils.playWaitingSoundTask(this.manager);
        }
    }
}
