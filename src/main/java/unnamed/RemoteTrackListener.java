/*
 * Forwards one video track's media events to a call listener and keeps call.remoteTrack pointing
 * at the first camera track that delivers media. The remoteTrack and screenTrack fields of the
 * shared call decide whether a track is reported at all. With a null listener nothing is reported,
 * but remoteTrack is still recorded.
 */
package unnamed;

import com.milatro.call.MilatroCall2;
import com.milatro.video.MilatroVideoTrack;

public final class RemoteTrackListener implements MilatroVideoTrack.Listener {

    public final MilatroVideoTrack track;
    public final MilatroCall2.MilatroCallListener listener;
    public final MilatroCall2 call;

    public RemoteTrackListener(MilatroVideoTrack track, MilatroCall2 call, MilatroCall2.MilatroCallListener listener) {
        this.call = call;
        this.track = track;
        this.listener = listener;
    }

    @Override
    public void onMediaAvailable() {
        boolean notify = true;
        // The first camera track whose media arrives while call.remoteTrack is null is stored there.
        // A track whose local id equals call.screenTrack's local id is not reported through
        // onRemoteTrackAdded.
        if (call.remoteTrack == null && track.getTrackType() == MilatroVideoTrack.TrackType.CAMERA) {
            call.remoteTrack = track;
        } else if (call.screenTrack != null && call.screenTrack.getLocalId() != null && call.screenTrack.getLocalId().equals(track.getLocalId())) {
            notify = false;
        }
        if (notify && listener != null) {
            listener.onRemoteTrackAdded(call, track);
        }
    }

    @Override
    public void onMediaStateChange(MilatroVideoTrack.MediaState state) {
        if (listener != null) {
            // Only CONNECTED maps to CONNECTED; every other track state is reported as
            // DISCONNECTED.
            MilatroCall2.MediaState ms = state == MilatroVideoTrack.MediaState.CONNECTED ? MilatroCall2.MediaState.CONNECTED : MilatroCall2.MediaState.DISCONNECTED;
            listener.onMediaStateChange(call, ms);
        }
    }
}
