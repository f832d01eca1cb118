/*
 * Wraps one deferred call to AudioManagerUtils, turning Bluetooth SCO or the speakerphone on or
 * off with the stored flag, so it can be posted wherever a Runnable is taken.
 */
package com.milatro.widget.common;

public final class AudioFlagRunnable implements Runnable {
    public final int selector;
    public final AudioManagerUtils manager;
    public final boolean flag;

    public AudioFlagRunnable(AudioManagerUtils manager, boolean flag, int selector) {
        this.selector = selector;
        this.manager = manager;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selector 0 sets Bluetooth SCO; every other value, not only 1, sets the speakerphone.
        switch (this.selector) {
            case 0:
                this.manager.setBluetoothScoOn(this.flag);
                return;
            default:
                this.manager.setSpeakerphoneOn(this.flag);
        }
    }
}
