/*
 * Routes a MediaPlayer's prepared callback to one of three AudioManagerUtils start methods, picked
 * by the selector given at construction.
 */
package com.milatro.widget.common;

import android.media.MediaPlayer;

public final class AudioPreparedHandler implements MediaPlayer.OnPreparedListener {
    public final int selector;
    public final AudioManagerUtils manager;

    public AudioPreparedHandler(AudioManagerUtils manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Selector 0 starts the incoming ringtone and 1 the waiting player; any other value starts
        // the end-call player, each receiving the player that just finished preparing.
        switch (this.selector) {
            case 0:
                this.manager.startIncomingRingtone(player);
                return;
            case 1:
                this.manager.startWaitingPlayer(player);
                return;
            default:
                this.manager.startEndCallPlayer(player);
        }
    }
}
