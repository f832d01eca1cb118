/*
 * Relays WebRTC peer-connection callbacks for one MilatroVideoTrack to the signalling side and to
 * the track's listener. ICE connection changes and locally gathered candidates each become a
 * SignalMessage. Each message is stamped with a sequence number taken under
 * ListenerRegistry.listenerLock and is queued on the client's session dispatcher when one exists.
 * An added remote stream is stored on the track before the listener is told. The remaining
 * callbacks send nothing.
 */
package com.milatro.video;

import com.milatro.MilatroClient;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import unnamed.RequestBuilder2;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.MessageDispatcher;
import unnamed.ListenerRegistry;

public final class VideoTrackObserver implements PeerConnection.Observer {

    /**
     * The track whose identifiers fill every outgoing message; this observer also reads its client
     * and listener and sets its mediaStream.
     */
    public final MilatroVideoTrack track;

    public VideoTrackObserver(MilatroVideoTrack track) {
        this.track = track;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        signalingState.toString();
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        iceConnectionState.toString();

        // cap nhat trang thai ket noi video endpoint
        int sessionTime;
        // Incrementing the shared counter under the lock gives each message a distinct value even
        // when callbacks race. For example, if the counter holds 41, this message carries 42, and
        // the next increment anywhere yields 43.
        synchronized (ListenerRegistry.listenerLock) {
            sessionTime = ++ListenerRegistry.sessionTime;
        }
        SignalMessage message = new SignalMessage(RequestType.VIDEO_ROOM_MEDIA_STATE);
        message.put(sessionTime, ngun.fwxn(12484));
        message.put(track.getId(), ngun.fwxn(12485));
        String state = "";
        // Each of the seven ICE states maps to its own wire value, and that value is written into
        // the message below.
        switch (iceConnectionState) {
            case NEW:
                state = ngun.fwxn(12492);
                break;
            case CHECKING:
                state = ngun.fwxn(12491);
                break;
            case CONNECTED:
                state = ngun.fwxn(12490);
                break;
            case DISCONNECTED:
                state = ngun.fwxn(12487);
                break;
            case COMPLETED:
                state = ngun.fwxn(12489);
                break;
            case FAILED:
                state = ngun.fwxn(12488);
                break;
            case CLOSED:
                state = ngun.fwxn(12486);
                break;
        }

        message.put(state, ngun.fwxn(12493));
        message.put(track.endpointId, ngun.fwxn(12494));
        message.put(track.getLocalId(), ngun.fwxn(12495));
        message.put(track.getRoomId(), ngun.fwxn(12496));
        message.put(track.isLocal(), ngun.fwxn(12497));

        // The message is dropped silently when the track has no client or the client has no
        // session dispatcher yet.
        if (track.client != null) {
            MessageDispatcher sessionThread = track.client.sessionThread;
            if (sessionThread != null) {
                sessionThread.enqueue(message);
            }
        }

        // Only CONNECTED and DISCONNECTED reach the listener; the other five states are reported
        // to the signalling side alone.
        if (track.listener != null) {
            if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                track.listener.onMediaStateChange(MilatroVideoTrack.MediaState.CONNECTED);
            } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                track.listener.onMediaStateChange(MilatroVideoTrack.MediaState.DISCONNECTED);
            }
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {

    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        iceGatheringState.toString();
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Copies the three fields that identify the candidate's media line and carry its SDP text;
        // they are nested as a JSON object under a single key of the message.
        String sdpMid = iceCandidate.sdpMid;
        int sdpMLineIndex = iceCandidate.sdpMLineIndex;
        String sdp = iceCandidate.sdp;
        int sessionTime;
        synchronized (ListenerRegistry.listenerLock) {
            sessionTime = ++ListenerRegistry.sessionTime;
        }
        MilatroClient client = track.client;
        SignalMessage message = new SignalMessage(RequestType.VIDEO_ENDPOINT_CANDIDATE);
        message.put(sessionTime, ngun.fwxn(12475));
        message.put(track.getId(), ngun.fwxn(12476));
        message.put(track.endpointId, ngun.fwxn(12477));
        message.put(track.getRoomId(), ngun.fwxn(12478));
        message.put(track.isLocal(), ngun.fwxn(12479));
        JSONObject candidate = new JSONObject();
        // A JSONException is only logged, and the message is still sent with whatever candidate
        // fields were put before the failure.
        try {
            candidate.put(ngun.fwxn(12480), sdpMid);
            candidate.put(ngun.fwxn(12481), sdpMLineIndex);
            candidate.put(ngun.fwxn(12482), sdp);
        } catch (JSONException e) {
            Logger.getLogger(RequestBuilder2.class.getName()).log(Level.SEVERE, null, e);
        }
        message.put(candidate, ngun.fwxn(12483));
        MessageDispatcher sessionThread = client.sessionThread;
        if (sessionThread != null) {
            sessionThread.enqueue(message);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        // The stream is stored first so that it is already set on the track when onMediaAvailable
        // runs; a later call overwrites it.
        track.mediaStream = mediaStream;
        if (track.listener != null) {
            track.listener.onMediaAvailable();
        }
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {

    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {

    }

    @Override
    public void onRenegotiationNeeded() {

    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

    }
}
