package unnamed;

/**
 * A local ICE candidate of a call's media session, on its way to the signalling server.
 */
public final class MediaEvent {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public MediaEvent(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
