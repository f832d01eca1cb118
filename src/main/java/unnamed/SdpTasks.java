package unnamed;

import com.milatro.call.DescriptionSetObserver;
import com.milatro.call.MediaSession;
import com.milatro.call.MilatroCall;

import org.webrtc.SessionDescription;

/**
 * Tasks that apply a newly created session description, on the client's scheduler.
 */
public final class SdpTasks {

    private SdpTasks() {
    }

    /**
     * Kind 2: a description created for a one-to-one call (SdpCallback) becomes the media
     * session's local description. Kind 4: a description created for a room track
     * (TrackSdpObserver) becomes the track connection's local description and is kept on the
     * observer until it is sent.
     */
    public static final class SessionDescriptionTask implements Runnable {
        public final int kind;
        public final Object observer;
        public final SessionDescription sessionDescription;

        public SessionDescriptionTask(int kind, Object observer, SessionDescription sessionDescription) {
            this.kind = kind;
            this.observer = observer;
            this.sessionDescription = sessionDescription;
        }

        @Override
        public void run() {
            if (kind == 4) {
                TrackSdpObserver trackObserver = (TrackSdpObserver) observer;
                trackObserver.payload = new TypedPayload(typeOf(sessionDescription), sessionDescription.description);
                if (trackObserver.track.peerConnection != null) {
                    trackObserver.track.peerConnection.setLocalDescription(trackObserver, sessionDescription);
                }
                return;
            }
            SdpCallback callback = (SdpCallback) observer;
            MilatroCall call = callback.call;
            MediaSession mediaSession = call.mediaSession;
            if (mediaSession == null || mediaSession.peerConnection == null) {
                return;
            }
            mediaSession.sessionDescription = sessionDescription;
            mediaSession.peerConnection.setLocalDescription(new DescriptionSetObserver(true, callback.outgoing, call), sessionDescription);
        }
    }

    /**
     * Offer 1, pranswer 2, answer 3, as setRemoteSdp and DescriptionSetObserver number them.
     */
    public static int typeOf(SessionDescription sessionDescription) {
        if (sessionDescription.type == SessionDescription.Type.PRANSWER) {
            return 2;
        }
        if (sessionDescription.type == SessionDescription.Type.ANSWER) {
            return 3;
        }
        return 1;
    }
}
