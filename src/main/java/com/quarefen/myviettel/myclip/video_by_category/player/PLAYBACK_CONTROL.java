package com.quarefen.myviettel.myclip.video_by_category.player;

import strings.Decoder;

public interface PLAYBACK_CONTROL {
    int NO_ACTION = 0;
    int PAUSE = 2;
    int PLAY = 1;
    int REPLAY = 3;
    /**
     * Not a constant expression, so initialize() runs once, when the interface is first
     * initialized.
     */
    boolean initialized = initialize();

    // Registers this interface with the decoder when it is first loaded.
    static boolean initialize() {
        Decoder.register(PLAYBACK_CONTROL.class, 17453, 17453);
        return true;
    }
}
