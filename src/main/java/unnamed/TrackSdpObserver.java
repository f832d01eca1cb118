/*
 * Receives WebRTC SDP callbacks for a video track and forwards both success callbacks to the
 * scheduler of the track's client. A created description goes out in a SessionDescriptionTask with
 * this observer, while a completed set goes out as a ClientCallbackTask with this observer. Both
 * failure callbacks have empty bodies.
 */
package unnamed;

import com.milatro.video.MilatroVideoTrack;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class TrackSdpObserver implements SdpObserver {
    public final boolean local;
    /**
     * Not final and not assigned in this class, so it stays null until other code sets it.
     */
    public TypedPayload payload;
    public final MilatroVideoTrack track;

    public TrackSdpObserver(MilatroVideoTrack milatroVideoTrack, boolean local) {
        this.track = milatroVideoTrack;
        this.local = local;
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateFailure(String str) {
    }

    @Override // org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        this.track.client.runOnScheduler(new SdpTasks.SessionDescriptionTask(4, this, sessionDescription));
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetFailure(String str) {
    }

    @Override // org.webrtc.SdpObserver
    public final void onSetSuccess() {
        this.track.client.runOnScheduler(new ClientCallbackTask(this, 14));
    }
}
