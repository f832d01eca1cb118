/*
 * Supplies the DRM session manager for each media item by passing the stored manager and the item
 * to one of four static methods on AlticastPlayerController, picked by the mode fixed at
 * construction.
 */
package com.jalrolix.sdktv360.media;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

public final class AlticastDrmSessionProvider
    implements DrmSessionManagerProvider {

  public final int mode;
  public final DrmSessionManager drmManager;

  public AlticastDrmSessionProvider(DrmSessionManager drmManager, int mode) {
    this.mode = mode;
    this.drmManager = drmManager;
  }

  @Override
  public final DrmSessionManager get(MediaItem mediaItem) {
    // Modes 0, 1 and 2 each map to their own method; any other value, negative ones included,
    // takes the default branch.
    switch (mode) {
      case 0:
        {
          return AlticastPlayerController.keepDrmSessionManagerFourth(this.drmManager, mediaItem);
        }
      case 1:
        {
          return AlticastPlayerController.keepDrmSessionManagerThird(this.drmManager, mediaItem);
        }
      case 2:
        {
          return AlticastPlayerController.keepDrmSessionManagerSecond(this.drmManager, mediaItem);
        }
      default:
        {
          return AlticastPlayerController.keepDrmSessionManagerFirst(this.drmManager, mediaItem);
        }
    }
  }
}
