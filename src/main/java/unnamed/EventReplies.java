package unnamed;

import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroVideo;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.video.WebRtcHelper;

import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import com.milatro.video.VideoTrackObserver;

import java.util.Collections;
import java.util.LinkedList;

/**
 * What the server-event tasks (MilatroEventHandler, MilatroEventTask, ClientEventTask) share:
 * answering the listener a request registered under its id, finding a room or a track, and the
 * peer connection of a room track.
 * <p>
 * Every answer carries "requestId" and the result "r" (0 for success, else the error code, with
 * the text in "message").
 */
public final class EventReplies {

    private EventReplies() {
    }

    public static int requestId(SignalMessage message) {
        return message.getIntOrZero("requestId");
    }

    public static int result(SignalMessage message) {
        return message.getIntOrZero("r");
    }

    public static MilatroError error(SignalMessage message) {
        return new MilatroError(result(message), message.getStringOrEmpty("message"));
    }

    /**
     * Answers the status listener registered under the message's request id, once.
     */
    public static void replyStatus(SignalMessage message) {
        StatusListener listener = ListenerRegistry.statusListeners.remove(requestId(message));
        if (listener == null) {
            return;
        }
        if (result(message) == 0) {
            listener.onSuccess();
        } else {
            listener.onError(error(message));
        }
    }

    /**
     * Answers the callback registered under the message's request id with the value, or with the
     * message's error.
     */
    @SuppressWarnings("unchecked")
    public static void replyCallback(SignalMessage message, Object value) {
        CallbackListener listener = ListenerRegistry.callbackListeners.remove(requestId(message));
        if (listener == null) {
            return;
        }
        if (result(message) == 0) {
            listener.onSuccess(value);
        } else {
            listener.onError(error(message));
        }
    }

    public static MilatroRoom findRoom(MilatroClient client, String roomId) {
        if (roomId == null) {
            return null;
        }
        MilatroRoom room = client.roomsByName.get(roomId);
        if (room != null) {
            return room;
        }
        for (MilatroRoom candidate : client.roomsById.values()) {
            if (roomId.equals(candidate.roomId)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * A track of any room of the client, by its server id or its local id.
     */
    public static MilatroVideoTrack findTrack(MilatroClient client, String trackId) {
        if (trackId == null) {
            return null;
        }
        for (MilatroRoom room : client.roomsByName.values()) {
            for (MilatroVideoTrack track : room.videoTracks.values()) {
                if (trackId.equals(track.getId()) || trackId.equals(track.getLocalId())) {
                    return track;
                }
            }
        }
        for (MilatroVideoTrack track : client.videoTracksById.values()) {
            if (trackId.equals(track.getId()) || trackId.equals(track.getLocalId())) {
                return track;
            }
        }
        return null;
    }

    /**
     * A track announced by the server: {"id", "audio", "video", "screen", "userId"}.
     */
    public static MilatroVideoTrack remoteTrack(MilatroClient client, String roomId, JSONObject json) {
        MilatroVideoTrack track = new MilatroVideoTrack();
        track.client = client;
        track.id = json.optString("id");
        track.roomId = roomId;
        track.userId = json.optString("userId");
        track.endpointId = json.optString("endpointId");
        track.audioEnabled = json.optBoolean("audio", true);
        track.videoEnabled = json.optBoolean("video", false);
        track.screenCapture = json.optBoolean("screen", false);
        track.trackType = track.screenCapture ? MilatroVideoTrack.TrackType.SCREEN : MilatroVideoTrack.TrackType.CAMERA;
        track.released = false;
        return track;
    }

    /**
     * The peer connection of one room track, with the ICE servers the client got at login. A
     * local track sends its stream; a remote track only receives.
     */
    public static PeerConnection createTrackConnection(MilatroClient client, MilatroVideoTrack track) {
        WebRtcHelper.getInstance(client.context);
        LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
        if (MilatroVideo.rooms != null) {
            for (LabeledValue server : MilatroVideo.rooms) {
                iceServers.add(PeerConnection.IceServer.builder(server.name).setUsername(server.tag).setPassword(server.value).createIceServer());
            }
        }
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        PeerConnection connection = WebRtcHelper.peerConnectionFactory.createPeerConnection(configuration, new VideoTrackObserver(track));
        if (connection == null) {
            return null;
        }
        track.peerConnection = connection;
        if (track.isLocal() && track.mediaStream != null) {
            String streamId = track.mediaStream.getId();
            for (MediaStreamTrack media : track.mediaStream.audioTracks) {
                connection.addTrack(media, Collections.singletonList(streamId));
            }
            for (MediaStreamTrack media : track.mediaStream.videoTracks) {
                connection.addTrack(media, Collections.singletonList(streamId));
            }
        } else {
            RtpTransceiver.RtpTransceiverInit receiveOnly = new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
            connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, receiveOnly);
            if (track.videoEnabled()) {
                connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, receiveOnly);
            }
        }
        return connection;
    }

    /**
     * Applies a remote description to a track's connection. An offer (remote track) is answered;
     * the answer goes out through TrackSdpObserver.
     */
    public static void applyRemoteDescription(final MilatroVideoTrack track, JSONObject sdp) {
        final PeerConnection connection = track.peerConnection;
        if (connection == null || sdp == null) {
            return;
        }
        String type = sdp.optString("type");
        final boolean offer = "offer".equalsIgnoreCase(type);
        SessionDescription.Type sdpType = offer ? SessionDescription.Type.OFFER
                : "pranswer".equalsIgnoreCase(type) ? SessionDescription.Type.PRANSWER : SessionDescription.Type.ANSWER;
        connection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
            }

            @Override
            public void onSetSuccess() {
                if (offer) {
                    connection.createAnswer(new TrackSdpObserver(track, false), new MediaConstraints());
                }
            }

            @Override
            public void onCreateFailure(String s) {
            }

            @Override
            public void onSetFailure(String s) {
            }
        }, new SessionDescription(sdpType, sdp.optString("sdp")));
    }
}
