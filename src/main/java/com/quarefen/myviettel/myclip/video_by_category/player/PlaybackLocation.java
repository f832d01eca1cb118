/*
 * Enumerates the two playback locations, LOCAL and REMOTE, as plain constants.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

public enum PlaybackLocation {
    LOCAL,
    REMOTE
}
