package unnamed;

import com.milatro.MilatroClient;
import com.milatro.call.CallType;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.User;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.video.RemoteParticipant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles one server message on the client's scheduler; the code says which (the handler that
 * queued it is registered for the request type named at each case). Codes this task has no case
 * for are logged and dropped.
 */
public final class MilatroEventHandler implements Runnable {

    public final SignalMessage message;
    public final MilatroClient client;
    public final int code;

    public MilatroEventHandler(SignalMessage message, MilatroClient client, int code) {
        this.message = message;
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        message.parseBody();
        try {
            switch (code) {
                case 7:   // PUSH_DEVICE_TOKEN_UNREGISTER
                    EventReplies.replyStatus(message);
                    return;
                case 10:  // CALL_STATE_FROM_SERVER
                    callStateChanged();
                    return;
                case 11:  // CALL_STATE
                case 19:  // CHAT_PIN_MESSAGE
                    EventReplies.replyStatus(message);
                    return;
                case 12:  // VIDEO_ROOM_JOINED_FROM_SERVER
                    participantJoined();
                    return;
                case 13:  // VIDEO_ROOM_LEFT_FROM_SERVER
                    participantLeft();
                    return;
                case 14:  // GET_USER_INFO
                    userInfo();
                    return;
                case 15:  // CALL_SDP_CANDIDATE_FROM_SERVER
                    callSdpOrCandidate();
                    return;
                case 16:  // CALL_START
                    callStarted();
                    return;
                case 17:  // CALL_START_FROM_SERVER
                    incomingCall();
                    return;
                case 18:  // VIDEO_ENDPOINT_CANDIDATE_FROM_SERVER
                    trackCandidate();
                    return;
                case 24:  // VIDEO_ROOM_CALL_INVITE_CANCEL
                    roomCallCancelled();
                    return;
                case 25:  // CALL_STOP_FROM_SERVER
                    callStopped();
                    return;
                case 27:  // VIDEO_ROOM_CALL_INVITE
                    incomingRoomCall();
                    return;
                case 28:  // VIDEO_ENDPOINT_JOIN_ROOM
                    roomJoined();
                    return;
                case 29:  // VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO
                    mediaEnabled();
                    return;
                default:
                    Logger.getLogger(MilatroEventHandler.class.getName()).log(Level.INFO, "No handling for server event " + code);
            }
        } catch (JSONException e) {
            Logger.getLogger(MilatroEventHandler.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * {"callId", "code", "reason"}: the other side of a one-to-one call rang, answered, was busy or
     * ended it. 180/183 ringing, 200 answered, 486/603 busy, other codes of 400 and above ended.
     */
    private void callStateChanged() {
        MilatroCall call = client.callsByCallId.get(message.getStringOrEmpty("callId"));
        if (call == null) {
            return;
        }
        int status = message.getIntOrZero("code");
        MilatroCall.SignalingState state;
        if (status == 180 || status == 183) {
            state = MilatroCall.SignalingState.RINGING;
        } else if (status == 200) {
            state = MilatroCall.SignalingState.ANSWERED;
        } else if (status == 486 || status == 603) {
            state = MilatroCall.SignalingState.BUSY;
        } else if (status >= 400) {
            state = MilatroCall.SignalingState.ENDED;
        } else {
            state = MilatroCall.SignalingState.CALLING;
        }
        call.callStatus = status;
        call.signalingState = state;
        if (call.callListener != null) {
            call.callListener.onSignalingStateChange(call, state, message.getStringOrEmpty("reason"), status, "");
        }
        if (state == MilatroCall.SignalingState.BUSY || state == MilatroCall.SignalingState.ENDED) {
            call.release();
        }
    }

    /**
     * {"roomId", "userId"}: someone joined a room the user is in.
     */
    private void participantJoined() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        String userId = message.getStringOrEmpty("userId");
        if (room == null || room.remoteParticipants.containsKey(userId)) {
            return;
        }
        RemoteParticipant participant = new RemoteParticipant(userId);
        room.addRemoteParticipant(participant);
        if (room.listener != null) {
            room.listener.onParticipantConnected(room, participant);
        }
    }

    /**
     * {"roomId", "userId"}: someone left; their tracks go with them.
     */
    private void participantLeft() {
        MilatroRoom room = EventReplies.findRoom(client, message.getStringOrEmpty("roomId"));
        if (room == null) {
            return;
        }
        RemoteParticipant participant = room.remoteParticipants.remove(message.getStringOrEmpty("userId"));
        if (participant == null) {
            return;
        }
        for (MilatroVideoTrack track : participant.getVideoTracks()) {
            room.videoTracks.remove(track.getId());
            if (room.listener != null) {
                room.listener.onVideoTrackRemoved(room, track);
            }
            track.release();
        }
        if (room.listener != null) {
            room.listener.onParticipantDisconnected(room, participant);
        }
    }

    /**
     * {"users": [{"userId", "name", "avatar", "email", "phone"}]}
     */
    private void userInfo() {
        ArrayList<User> users = new ArrayList<>();
        JSONArray array = message.getJsonArray("users");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                User user = new User(json.optString("userId"));
                user.setName(json.optString("name"));
                user.setAvatarUrl(json.optString("avatar"));
                user.setEmail(json.optString("email"));
                user.setPhone(json.optString("phone"));
                users.add(user);
            }
        }
        EventReplies.replyCallback(message, users);
    }

    /**
     * {"callId", "type": "sdp" or "candidate", "data"}. A description before the media session
     * exists is kept for answer(); candidates wait until both descriptions are set.
     */
    private void callSdpOrCandidate() {
        String callId = message.getStringOrEmpty("callId");
        MilatroCall call = client.callsByCallId.get(callId);
        JSONObject data = message.getJsonObject("data");
        if (call == null || data == null) {
            return;
        }
        if ("sdp".equals(message.getStringOrEmpty("type"))) {
            if (call.mediaSession == null || call.mediaSession.peerConnection == null) {
                client.sdpMessages.put(callId, new StringPair("sdp", data.toString()));
            } else {
                call.mediaSession.setRemoteSdp(call, data);
            }
            return;
        }
        if (call.mediaSession != null && call.localDescriptionSet && call.remoteDescriptionSet) {
            call.mediaSession.addIceCandidate(data);
        } else {
            client.queueMessage(callId + call.queueKeySuffix, new StringPair("candidate", data.toString()));
        }
    }

    /**
     * The answer to makeCall: {"r", "requestId", "callId", "p2p", "callType", "custom",
     * "iceServers": [{"urls", "username", "credential"}]}, handed to MakeCallRetryListener.
     */
    private void callStarted() throws JSONException {
        MilatroCall result = new MilatroCall(client, (String) null, (String) null);
        result.callId = message.getStringOrEmpty("callId");
        result.p2p = message.json != null && message.json.optBoolean("p2p");
        result.signalingState = MilatroCall.SignalingState.CALLING;
        result.customDataFromYourServer = message.getStringOrEmpty("custom");
        result.callType = callType(message.getIntOrZero("callType"));
        result.iceServers = iceServers(message.getJsonArray("iceServers"));
        EventReplies.replyCallback(message, result);
    }

    /**
     * {"callId", "from", "to", "fromAlias", "toAlias", "video", "custom", "callType", "iceServers"}
     */
    private void incomingCall() throws JSONException {
        String callId = message.getStringOrEmpty("callId");
        if (callId.isEmpty() || client.callsByCallId.containsKey(callId)) {
            return;
        }
        MilatroCall call = new MilatroCall(client, callId, message.getStringOrEmpty("from"), message.getStringOrEmpty("to"));
        call.outgoing = false;
        call.fromAlias = message.getStringOrEmpty("fromAlias");
        call.toAlias = message.getStringOrEmpty("toAlias");
        call.setVideoCall(message.json != null && message.json.optBoolean("video"));
        call.customDataFromYourServer = message.getStringOrEmpty("custom");
        call.callType = callType(message.getIntOrZero("callType"));
        call.iceServers = iceServers(message.getJsonArray("iceServers"));
        call.signalingState = MilatroCall.SignalingState.RINGING;
        EventManager.notifyIncomingCall(client, call);
    }

    /**
     * {"trackId", "candidate": {"sdpMid", "sdpMLineIndex", "candidate"}}
     */
    private void trackCandidate() {
        MilatroVideoTrack track = EventReplies.findTrack(client, message.getStringOrEmpty("trackId"));
        JSONObject candidate = message.getJsonObject("candidate");
        if (track == null || track.peerConnection == null || candidate == null) {
            return;
        }
        track.peerConnection.addIceCandidate(new IceCandidate(candidate.optString("sdpMid"),
                candidate.optInt("sdpMLineIndex"), candidate.optString("candidate")));
    }

    /**
     * {"callId"}: the caller gave up before the room call was answered.
     */
    private void roomCallCancelled() {
        MilatroCall2 call = client.call2ByCallId.get(message.getStringOrEmpty("callId"));
        if (call == null) {
            return;
        }
        call.signalingState = MilatroCall2.SignalingState.ENDED;
        if (call.callListener != null) {
            call.callListener.onSignalingStateChange(call, MilatroCall2.SignalingState.ENDED,
                    MilatroCall2.EndCallCause.USER_CANCEL.getValue(), -1, "");
        }
        call.releaseResources();
    }

    /**
     * {"callId", "cause"}: the other side or the server ended a one-to-one call.
     */
    private void callStopped() {
        MilatroCall call = client.callsByCallId.get(message.getStringOrEmpty("callId"));
        if (call == null) {
            return;
        }
        call.signalingState = MilatroCall.SignalingState.ENDED;
        if (call.callListener != null) {
            call.callListener.onSignalingStateChange(call, MilatroCall.SignalingState.ENDED,
                    message.getStringOrEmpty("cause"), -1, "");
        }
        call.release();
    }

    /**
     * {"callId", "from", "to", "fromAlias", "toAlias", "video", "custom", "roomToken"}
     */
    private void incomingRoomCall() {
        String callId = message.getStringOrEmpty("callId");
        if (callId.isEmpty() || client.call2ByCallId.containsKey(callId)) {
            return;
        }
        MilatroCall2 call = new MilatroCall2(client, callId, message.getStringOrEmpty("from"), message.getStringOrEmpty("to"));
        call.outgoing = false;
        call.setVideoCall(message.json != null && message.json.optBoolean("video"));
        call.fromAlias = message.getStringOrEmpty("fromAlias");
        call.toAlias = message.getStringOrEmpty("toAlias");
        call.customDataFromYourServer = message.getStringOrEmpty("custom");
        call.serverCallId = message.getStringOrEmpty("roomToken");
        call.signalingState = MilatroCall2.SignalingState.RINGING;
        EventManager.notifyIncomingCall2(client, call);
    }

    /**
     * The answer to a join: {"r", "requestId", "roomId", "recorded",
     * "participants": [{"userId", "tracks": [{"id", "audio", "video", "screen"}]}]}.
     */
    private void roomJoined() {
        MilatroRoom room = client.roomsById.remove(EventReplies.requestId(message));
        if (room == null) {
            return;
        }
        if (EventReplies.result(message) != 0) {
            room.state = MilatroRoom.State.DISCONNECTED;
            if (room.listener != null) {
                room.listener.onError(room, EventReplies.error(message));
            }
            return;
        }
        room.roomId = message.getStringOrEmpty("roomId");
        room.recorded = message.json != null && message.json.optBoolean("recorded");
        room.state = MilatroRoom.State.CONNECTED;
        client.roomsByName.put(room.roomId, room);
        JSONArray participants = message.getJsonArray("participants");
        if (participants != null) {
            for (int i = 0; i < participants.length(); i++) {
                JSONObject json = participants.optJSONObject(i);
                if (json == null) {
                    continue;
                }
                RemoteParticipant participant = new RemoteParticipant(json.optString("userId"));
                JSONArray tracks = json.optJSONArray("tracks");
                if (tracks != null) {
                    for (int j = 0; j < tracks.length(); j++) {
                        JSONObject trackJson = tracks.optJSONObject(j);
                        if (trackJson == null) {
                            continue;
                        }
                        MilatroVideoTrack track = EventReplies.remoteTrack(client, room.roomId, trackJson);
                        track.userId = participant.getId();
                        participant.videoTracks.put(track.getId(), track);
                        room.videoTracks.put(track.getId(), track);
                    }
                }
                room.addRemoteParticipant(participant);
            }
        }
        if (room.listener != null) {
            room.listener.onConnected(room);
        }
    }

    /**
     * The answer to a track's audio/video switch: {"r", "requestId", "trackId", "mediaType",
     * "enable"}.
     */
    private void mediaEnabled() {
        MilatroVideoTrack.MediaType mediaType = "video".equals(message.getStringOrEmpty("mediaType"))
                ? MilatroVideoTrack.MediaType.VIDEO : MilatroVideoTrack.MediaType.AUDIO;
        boolean enable = message.json != null && message.json.optBoolean("enable");
        EventReplies.replyCallback(message, new MilatroVideoTrack.MediaEvent(message.getStringOrEmpty("trackId"), mediaType, enable));
    }

    private static CallType callType(int value) {
        for (CallType type : CallType.values()) {
            if (type.ordinal() == value) {
                return type;
            }
        }
        return CallType.APP_TO_APP_OUTGOING;
    }

    /**
     * [{"urls", "username", "credential"}] as the call's ICE servers.
     */
    private static LinkedList<LabeledValue> iceServers(JSONArray array) throws JSONException {
        LinkedList<LabeledValue> servers = new LinkedList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject server = array.getJSONObject(i);
                servers.add(new LabeledValue(server.getString("urls"), server.optString("username"), server.optString("credential")));
            }
        }
        return servers;
    }
}
