package com.milatro.listener;

import com.milatro.exception.MilatroError;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.video.RemoteParticipant;

import org.json.JSONObject;

/**
 * Hears a video room: connection, errors, participants joining and leaving, video tracks added
 * and removed, messages and participants' media state.
 */
public interface MilatroRoomListener {

    void onConnected(MilatroRoom room);

    void onDisconnected(MilatroRoom room);

    void onError(MilatroRoom room, MilatroError milatroError);

    void onParticipantConnected(MilatroRoom room, RemoteParticipant remoteParticipant);

    void onParticipantDisconnected(MilatroRoom room, RemoteParticipant remoteParticipant);

    void onVideoTrackAdded(MilatroRoom room, MilatroVideoTrack videoTrack);

    void onVideoTrackRemoved(MilatroRoom room, MilatroVideoTrack videoTrack);

    void onMessage(MilatroRoom room, JSONObject message, RemoteParticipant remoteParticipant);

    void onVideoTrackNotification(RemoteParticipant remoteParticipant, MilatroVideoTrack videoTrack, MilatroVideoTrack.MediaType mediaType);
}
