package unnamed;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall2;
import com.milatro.common.event.EventManager;
import com.milatro.listener.StatusListener;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.video.RemoteParticipant;

import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles one server message of the room calls and the client's own requests on the client's
 * scheduler; the code says which (the handler that queued it is registered for the request type
 * named at each case). Codes this task has no case for are logged and dropped.
 */
public final class MilatroEventTask implements Runnable {

    public final SignalMessage message;
    public final MilatroClient client;
    public final int code;

    public MilatroEventTask(SignalMessage message, MilatroClient client, int code) {
        this.message = message;
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        message.parseBody();
        switch (code) {
            case 0:   // CUSTOM_MESSAGE_FROM_SERVER
                customMessage(false);
                return;
            case 1:   // VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO_NOTIFICATION
                trackMediaChanged();
                return;
            case 3:   // VIDEO_PUBLISH_TRACK
                trackPublished();
                return;
            case 6:   // VIDEO_ROOM_MAKE_CALL
                roomCallMade();
                return;
            case 8:   // DELETE_MESSAGES
            case 9:   // PUSH_DEVICE_TOKEN_REGISTER
            case 11:  // REMOVE_PARTICIPANTS
            case 15:  // END_CHAT
            case 21:  // CHAT_TRANSFER
                EventReplies.replyStatus(message);
                return;
            case 10:  // VIDEO_ENDPOINT_SDP_FROM_SERVER
                trackDescription();
                return;
            case 12:  // SUBSCRIBE_FROM_SERVER
                customMessage(true);
                return;
            case 13:  // VIDEO_SUBSCRIBE_TRACK
                trackSubscribed();
                return;
            case 14:  // VIDEO_TRACK_ADDED_FROM_SERVER
                trackAdded();
                return;
            case 16:  // VIDEO_TRACK_REMOVED_FROM_SERVER
                trackRemoved();
                return;
            case 19:  // VIDEO_ROOM_MSG_FROM_SERVER
                roomMessage();
                return;
            default:
                Logger.getLogger(MilatroEventTask.class.getName()).log(Level.INFO, "No handling for server event " + code);
        }
    }

    /**
     * {"from", "message"}: a custom message, or one published on a topic the user subscribed to.
     */
    private void customMessage(boolean topic) {
        String from = message.getStringOrEmpty("from");
        JSONObject data = message.getJsonObject("message");
        if (data == null) {
            data = new JSONObject();
        }
        if (topic) {
            EventManager.notifyTopicMessage(client, from, data);
        } else {
            EventManager.notifyCustomMessage(client, from, data);
        }
    }

    /**
     * {"roomId", "trackId", "userId", "mediaType": "audio"/"video", "enable"}: another participant
     * switched a track's audio or video.
     */
    private void trackMediaChanged() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        if (room == null) {
            return;
        }
        MilatroVideoTrack track = room.videoTracks.get(message.getStringOrEmpty("trackId"));
        if (track == null) {
            return;
        }
        boolean enable = message.json != null && message.json.optBoolean("enable");
        MilatroVideoTrack.MediaType mediaType;
        if ("video".equals(message.getStringOrEmpty("mediaType"))) {
            mediaType = MilatroVideoTrack.MediaType.VIDEO;
            track.videoEnabled = enable;
        } else {
            mediaType = MilatroVideoTrack.MediaType.AUDIO;
            track.audioEnabled = enable;
        }
        RemoteParticipant participant = room.remoteParticipants.get(message.getStringOrEmpty("userId"));
        if (room.listener != null) {
            room.listener.onVideoTrackNotification(participant, track, mediaType);
        }
    }

    /**
     * The answer to a publish: {"r", "requestId", "trackId", "roomId"}. The track gets its server
     * id and a connection, whose offer goes out through TrackSdpObserver.
     */
    private void trackPublished() {
        MilatroVideoTrack track = client.videoTracksById.remove(EventReplies.requestId(message));
        StatusListener listener = ListenerRegistry.statusListeners.remove(EventReplies.requestId(message));
        if (track == null) {
            return;
        }
        if (EventReplies.result(message) != 0) {
            if (listener != null) {
                listener.onError(EventReplies.error(message));
            }
            return;
        }
        track.id = message.getStringOrEmpty("trackId");
        String roomId = message.getStringOrEmpty("roomId");
        if (!roomId.isEmpty()) {
            track.roomId = roomId;
        }
        PeerConnection connection = EventReplies.createTrackConnection(client, track);
        if (connection != null) {
            connection.createOffer(new TrackSdpObserver(track, true), new MediaConstraints());
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * The answer to a room call: {"r", "requestId", "callId", "roomToken"}, handed to
     * MakeCallListener, which joins the room.
     */
    private void roomCallMade() {
        MilatroCall2 call = client.call2ById.remove(EventReplies.requestId(message));
        if (call != null && EventReplies.result(message) == 0) {
            call.callId = message.getStringOrEmpty("callId");
            call.serverCallId = message.getStringOrEmpty("roomToken");
        }
        EventReplies.replyCallback(message, call);
    }

    /**
     * {"trackId", "sdp": {"type", "sdp"}}: the media server's description for a track.
     */
    private void trackDescription() {
        MilatroVideoTrack track = EventReplies.findTrack(client, message.getStringOrEmpty("trackId"));
        if (track != null) {
            EventReplies.applyRemoteDescription(track, message.getJsonObject("sdp"));
        }
    }

    /**
     * The answer to a subscribe: {"r", "requestId", "trackId"}. The remote track gets a receiving
     * connection; the media server then sends its offer.
     */
    private void trackSubscribed() {
        StatusListener listener = ListenerRegistry.statusListeners.remove(EventReplies.requestId(message));
        if (EventReplies.result(message) != 0) {
            if (listener != null) {
                listener.onError(EventReplies.error(message));
            }
            return;
        }
        MilatroVideoTrack track = EventReplies.findTrack(client, message.getStringOrEmpty("trackId"));
        if (track != null) {
            track.subscribed = true;
            if (track.peerConnection == null) {
                EventReplies.createTrackConnection(client, track);
            }
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * {"roomId", "userId", "track": {"id", "audio", "video", "screen"}}
     */
    private void trackAdded() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        JSONObject json = message.getJsonObject("track");
        if (room == null || json == null) {
            return;
        }
        String userId = message.getStringOrEmpty("userId");
        RemoteParticipant participant = room.remoteParticipants.get(userId);
        boolean newParticipant = participant == null;
        if (newParticipant) {
            participant = new RemoteParticipant(userId);
            room.addRemoteParticipant(participant);
        }
        MilatroVideoTrack track = EventReplies.remoteTrack(client, room.roomId, json);
        track.userId = userId;
        participant.videoTracks.put(track.getId(), track);
        room.videoTracks.put(track.getId(), track);
        if (room.listener != null) {
            if (newParticipant) {
                room.listener.onParticipantConnected(room, participant);
            }
            room.listener.onVideoTrackAdded(room, track);
        }
    }

    /**
     * {"roomId", "trackId"}
     */
    private void trackRemoved() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        if (room == null) {
            return;
        }
        MilatroVideoTrack track = room.videoTracks.remove(message.getStringOrEmpty("trackId"));
        if (track == null) {
            return;
        }
        RemoteParticipant participant = room.remoteParticipants.get(track.getUserId());
        if (participant != null) {
            participant.videoTracks.remove(track.getId());
        }
        if (room.listener != null) {
            room.listener.onVideoTrackRemoved(room, track);
        }
        track.release();
    }

    /**
     * {"roomId", "userId", "message"}
     */
    private void roomMessage() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        if (room == null || room.listener == null) {
            return;
        }
        JSONObject data = message.getJsonObject("message");
        room.listener.onMessage(room, data != null ? data : new JSONObject(),
                room.remoteParticipants.get(message.getStringOrEmpty("userId")));
    }
}
