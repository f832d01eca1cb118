package com.milatro.video;

import com.milatro.MilatroClient;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroRoomListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringDecoder;

import org.json.JSONObject;

import unnamed.ListenerRegistry;
import unnamed.PacketFields;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.MilatroUtils;

/**
 * Concurrent maps let participants and tracks be read while other threads add to them. Each
 * request method follows the same order: take an ID, register the listener, build the signal,
 * queue it if a session thread exists.
 */
public class MilatroRoom {

    public final ConcurrentHashMap<String, RemoteParticipant> remoteParticipants = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MilatroVideoTrack> videoTracks = new ConcurrentHashMap<>();
    public final MilatroClient client;
    public String roomId;
    public boolean recorded;
    public State state;
    public LocalParticipant localParticipant;
    public MilatroRoomListener listener;

    public MilatroRoom(MilatroClient client) {
        this.client = client;
        // A new room starts disconnected until its state is assigned elsewhere.
        this.state = State.DISCONNECTED;
    }

    public void addRemoteParticipant(RemoteParticipant remoteParticipant) {
        // Keyed by participant ID. A participant with an existing ID replaces the old entry.
        remoteParticipants.put(remoteParticipant.getId(), remoteParticipant);
    }

    /**
     * Gets the ID of this room.
     *
     * @return The ID of this room.
     */
    public String getId() {
        return roomId;
    }

    /**
     * Gets the state of the room.
     *
     * @return The State of the room.
     */
    public State getState() {
        return state;
    }

    /**
     * Gets the local participant in the room.
     *
     * @return The local participant.
     */
    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    /**
     * Returns true if the room is recorded.
     *
     * @return true if the room is recorded.
     */
    public boolean isRecorded() {
        return recorded;
    }

    /**
     * Gets the remote participants in the room.
     *
     * @return The list of remote participant.
     */
    public List<RemoteParticipant> getRemoteParticipants() {
        // A snapshot copy. Later joins or leaves do not change the returned list.
        return new ArrayList<>(remoteParticipants.values());
    }

    /**
     * Sets the room listener of this room.
     *
     * @param listener The MilatroRoomListener object.
     */
    public void setListener(MilatroRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Leave this video room.
     *
     * @param all      the flag sent with the leave request.
     * @param listener the {@code StatusListener}.
     */
    public void leave(boolean all, StatusListener listener) {
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            // The shared counter is incremented under the lock, so every request in the client
            // gets a distinct ID.
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_LEFT_ROOM);
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13580), StringDecoder.decode(13581), roomId);
        signal.put(all, StringDecoder.decode(13582));

        // Without a session thread the signal is not sent, and the registered listener gets no
        // reply from here.
        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    /**
     * Publish local video track on this room.
     *
     * @param track    The {@code MilatroVideoTrack} object of video track to publish.
     * @param listener The {@code StatusListener} listener.
     */
    public void publish(MilatroVideoTrack track, StatusListener listener) {
        // The track needs the room's client, so the client is attached before the track is stored
        // anywhere.
        track.client = this.client;
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        // Stored by local ID because the server has not yet assigned an ID at this point.
        videoTracks.put(track.getLocalId(), track);

        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);
        // Also stored under the request ID, so the publish reply can be matched back to this
        // track.
        this.client.videoTracksById.put(reqId, track);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_PUBLISH_TRACK);
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13583), StringDecoder.decode(13584), roomId);
        signal.put(track.getLocalId(), StringDecoder.decode(13585));
        signal.put(track.audioEnabled(), StringDecoder.decode(13586));
        signal.put(track.videoEnabled(), StringDecoder.decode(13587));
        signal.put(track.isScreenCapture(), StringDecoder.decode(13588));

        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    /**
     * Publish local video track on this room.
     *
     * @param track   The {@code MilatroVideoTrack} object of video track to publish.
     * @param options The {@code Options} of video track.
     */
    public void publish(MilatroVideoTrack track, MilatroVideoTrack.Options options, StatusListener listener) {
        // Copies the options onto the track before publishing. The options must not be null.
        track.audioEnabled = options.audioEnabled();
        track.videoEnabled = options.videoEnabled();
        track.screenCapture = options.isScreenCapture();
        publish(track, listener);
    }

    /**
     * Unpublish video stream on this room.
     *
     * @param track    MilatroVideoTrack objects wrap video track to unpublish
     * @param listener StatusListener
     */
    public void unpublish(MilatroVideoTrack track, StatusListener listener) {
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;
        String mediaId = track.getId();

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_UNPUBLISH_TRACK);
        // Unpublish sends the track's ID, while publish sends its local ID.
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13598), StringDecoder.decode(13599), roomId);
        signal.put(mediaId, StringDecoder.decode(13600));

        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    /**
     * Subscribe to a video stream in this room.
     *
     * @param track    MilatroVideoTrack objects wrap video track to subscribe
     * @param options  Options of video track
     * @param listener StatusListener
     */
    public void subscribe(MilatroVideoTrack track, MilatroVideoTrack.Options options, StatusListener listener) {
        // With null options a subscription is audio only, with video and screen capture off.
        boolean audio = true, video = false, screenCapture = false;
        if (options != null) {
            audio = options.audioEnabled();
            video = options.videoEnabled();
            screenCapture = options.isScreenCapture();
        }

        track.audioEnabled = audio;
        track.videoEnabled = video;
        track.screenCapture = screenCapture;
        // Combines the device ID, the remote track ID and the current time, so subscribing to the
        // same track again produces a new local ID.
        track.localId = MilatroUtils.getOrCreateDeviceId(this.client.context) + StringDecoder.decode(13592) + track.getId() + StringDecoder.decode(13593) + System.currentTimeMillis();

        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_SUBSCRIBE_TRACK);
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13594), StringDecoder.decode(13595), roomId);
        signal.put(track.getId(), StringDecoder.decode(13596));
        signal.put(track.getLocalId(), StringDecoder.decode(13597));

        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    /**
     * Unsubscribe on video.
     *
     * @param track    MilatroVideoTrack object of track - with video
     * @param listener StatusListener
     */
    public void unsubscribe(MilatroVideoTrack track, StatusListener listener) {
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_UNSUBSCRIBE_TRACK);
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13601), StringDecoder.decode(13602), roomId);
        signal.put(track.getId(), StringDecoder.decode(13603));
        // The track's mediaType is sent along with its ID.
        signal.put(track.mediaType, StringDecoder.decode(13604));

        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    /**
     * Gửi tin nhắn lên room
     *
     * @param data     message data
     * @param listener Listener gửi data
     */
    public void sendMessage(JSONObject data, StatusListener listener) {
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) ListenerRegistry.statusListeners.put(reqId, listener);

        MilatroClient currentClient = this.client;
        String roomId = this.roomId;

        SignalMessage signal = new SignalMessage(RequestType.VIDEO_ROOM_SEND_MSG);
        PacketFields.addFields(reqId, signal, StringDecoder.decode(13589), StringDecoder.decode(13590), roomId);
        // The JSON object is attached as given, without any checking.
        signal.put(data, StringDecoder.decode(13591));

        if (currentClient.sessionThread != null) {
            currentClient.sessionThread.enqueue(signal);
        }
    }

    public enum State {
        CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED
    }

}
