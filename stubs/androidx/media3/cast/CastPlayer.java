// Stand-in for androidx.media3.cast.CastPlayer (media3-cast is served only at 1.10.0, not with media3 1.8.0); the app's
// merged code reads its field DEVICE_INFO_REMOTE_EMPTY, the device info of a cast player: playback on a remote device.
package androidx.media3.cast;

import androidx.media3.common.DeviceInfo;

public class CastPlayer {
    public static final DeviceInfo DEVICE_INFO_REMOTE_EMPTY = new DeviceInfo.Builder(DeviceInfo.PLAYBACK_TYPE_REMOTE).build();
}
