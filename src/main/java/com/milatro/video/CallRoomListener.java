/*
 * Connects one call to its video room and reacts to that room's events. When the room connects, it
 * publishes the local track if there is one. It then restarts screen capture if the call has a
 * screen track, and subscribes to every remote track already in the room. Tracks added or removed
 * later are subscribed or unsubscribed the same way, and remote audio/video state changes are
 * passed to the call listener. A failure to publish or to connect ends the call: an error is
 * reported, the call hangs up, ENDED is signalled and the call is removed from
 * client.call2ByCallId. Most handlers hand their work to client.runOnScheduler and read or write
 * fields of the shared call object.
 */
package com.milatro.video;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall2;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroRoomListener;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

import unnamed.CallTimerTask;
import unnamed.RemoteTrackListener;

/**
 * Bound to one call and one local track for its lifetime; every use of the listener field is
 * null-checked, so a null listener only silences callbacks.
 */
final class CallRoomListener implements MilatroRoomListener {
    private final MilatroCall2.MilatroCallListener listener;
    private final MilatroCall2 call;
    /**
     * May be null, for example when startVideo could not create the track for lack of permission;
     * then nothing is published, but remote tracks are still subscribed.
     */
    private final MilatroVideoTrack track;
    private final MilatroClient client;

    CallRoomListener(MilatroClient client, MilatroCall2.MilatroCallListener listener, MilatroCall2 call, MilatroVideoTrack track) {
        this.client = client;
        this.track = track;
        this.call = call;
        this.listener = listener;
    }

    @Override
    public void onConnected(MilatroRoom room) {
        // Deferred through runOnScheduler; the lambda captures the fields and passes them in as
        // arguments of the same name.
        client.runOnScheduler(() -> publishAndSubscribe(track, room, call, listener, client));
    }

    private void publishAndSubscribe(MilatroVideoTrack track, MilatroRoom room, MilatroCall2 call, MilatroCall2.MilatroCallListener listener, MilatroClient client) {
        if (track != null) {
            room.publish(track, new StatusListener() {
                @Override
                public void onSuccess() {
                    // The timer is created only once per call, so a second successful publish does
                    // not start another one; CallTimerTask runs with no delay and then every 1000
                    // ms.
                    if (call.timeoutTimer == null) {
                        call.timeoutTimer = new Timer();
                        call.timeoutTimer.schedule(new CallTimerTask(call), 0, 1000);
                    }
                    call.started = false;
                    // Audio-only calls publish the track but get no onLocalTrackAdded callback.
                    if (listener != null && call.isVideoCall()) {
                        listener.onLocalTrackAdded(call, track);
                    }
                }

                @Override
                public void onError(MilatroError milatroError) {
                    // Teardown order: report error -1, hang up with the library's message, signal
                    // ENDED with the NORMAL cause, then drop the call from call2ByCallId so later
                    // lookups by its id miss it.
                    if (listener != null) {
                        listener.onError(call, -1, "Can not publish the local video track");
                    }
                    call.hangup("Publish track error: " + milatroError.getMessage(), null);
                    if (listener != null) {
                        listener.onSignalingStateChange(call, MilatroCall2.SignalingState.ENDED, MilatroCall2.EndCallCause.NORMAL.getValue(), -1, "");
                    }
                    client.call2ByCallId.remove(call.getCallId());
                }
            });
        }

        // Screen capture is rebuilt from the stored result intent; if no capture is registered
        // under the track's local id, screen sharing is simply not restarted.
        if (call.screenTrack != null) {
            MilatroVideoTrack localScreenTrack = call.screenTrack;
            String localId = localScreenTrack.getLocalId();
            MilatroScreenCapture capture = client.screenCapturesByKey.get(localId);
            if (capture != null) {
                capture.createCapture(capture.resultIntent, new ScreenCaptureListener(call, room, client, capture, localId));
            }
        }
        // The track map is copied before filtering, so it is never changed here; local tracks are
        // removed back to front so index removal skips nothing, e.g. [L, R1, L] drops index 2 then
        // index 0, leaving [R1].
        ArrayList<MilatroVideoTrack> remoteTracks = new ArrayList<>(room.videoTracks.values());
        if (!remoteTracks.isEmpty()) {
            for (int i = remoteTracks.size() - 1; i >= 0; i--) {
                MilatroVideoTrack t = remoteTracks.get(i);
                if (t.isLocal()) {
                    remoteTracks.remove(i);
                }
            }
        }
        for (int i = 0; i < remoteTracks.size(); i++) {
            final MilatroVideoTrack remoteTrack = remoteTracks.get(i);
            // call.callListener is read fresh for each track and may differ from the constructor's
            // listener; subscriptions request audio, request video only for video calls, and never
            // request screen.
            MilatroCall2.MilatroCallListener callListener = call.callListener;
            remoteTrack.setListener(new RemoteTrackListener(remoteTrack, call, callListener));
            MilatroVideoTrack.Options option = new MilatroVideoTrack.Options();
            option.audio(true);
            option.video(call.isVideoCall());
            option.screen(false);
            room.subscribe(remoteTrack, option, new SubscribeListener());
        }
    }

    /**
     * Same teardown as a publish failure, but signalled with the CALL_NOT_EXIST_IN_SERVER cause,
     * and run directly rather than through runOnScheduler.
     */
    @Override
    public void onError(MilatroRoom room, MilatroError milatroError) {
        if (listener != null) {
            listener.onError(call, -1, "The call is not existence");
        }
        call.hangup("Connect room error: " + milatroError.getMessage(), null);
        if (listener != null) {
            listener.onSignalingStateChange(call, MilatroCall2.SignalingState.ENDED, MilatroCall2.EndCallCause.CALL_NOT_EXIST_IN_SERVER.getValue(), -1, "");
        }
        client.call2ByCallId.remove(call.getCallId());
    }

    @Override
    public void onDisconnected(MilatroRoom room) {

    }

    @Override
    public void onParticipantConnected(MilatroRoom room, RemoteParticipant remoteParticipant) {

    }

    @Override
    public void onParticipantDisconnected(MilatroRoom room, RemoteParticipant remoteParticipant) {

    }

    @Override
    public void onVideoTrackAdded(MilatroRoom room, MilatroVideoTrack videoTrack) {
        client.runOnScheduler(() -> subscribeTrack(videoTrack, client, call, room));
    }

    /**
     * Same options as the subscriptions made on connect, but completion goes to
     * SubscribeStatusListener rather than SubscribeListener.
     */
    private void subscribeTrack(MilatroVideoTrack t, MilatroClient client, MilatroCall2 call, MilatroRoom room) {
        MilatroCall2.MilatroCallListener callListener = call.callListener;
        t.setListener(new RemoteTrackListener(t, call, callListener));
        MilatroVideoTrack.Options option = new MilatroVideoTrack.Options();
        option.audio(true);
        option.video(call.isVideoCall());
        option.screen(false);
        room.subscribe(t, option, new SubscribeStatusListener());
    }

    @Override
    public void onVideoTrackRemoved(MilatroRoom room, MilatroVideoTrack videoTrack) {
        client.runOnScheduler(() -> unsubscribeTrack(room, videoTrack, call, listener));
    }

    private void unsubscribeTrack(MilatroRoom room, MilatroVideoTrack videoTrack, MilatroCall2 call, MilatroCall2.MilatroCallListener listener) {
        // Unsubscribing always happens; the rest is skipped when the removed track's local id
        // equals the call's own screen track's, so ending a local screen share is not reported as
        // a remote removal.
        room.unsubscribe(videoTrack, new UnsubscribeListener());
        if (call.screenTrack == null || call.screenTrack.getLocalId() == null || !call.screenTrack.getLocalId().equals(videoTrack.getLocalId())) {
            // call.remoteTrack is cleared only when its id matches the removed track's.
            if (call.remoteTrack != null && call.remoteTrack.getId().equals(videoTrack.getId())) {
                call.remoteTrack = null;
            }
            if (listener != null) {
                listener.onRemoteTrackRemoved(call, videoTrack);
            }
        }
    }

    @Override
    public void onMessage(MilatroRoom room, JSONObject message, RemoteParticipant remoteParticipant) {

    }

    @Override
    public void onVideoTrackNotification(RemoteParticipant remoteParticipant, MilatroVideoTrack videoTrack, MilatroVideoTrack.MediaType mediaType) {
        client.runOnScheduler(() -> notifyTrackMediaState(listener, mediaType, remoteParticipant, videoTrack));
    }

    /**
     * Only AUDIO and VIDEO are forwarded, each with the track's current enabled flag for that
     * media type; any other media type is ignored.
     */
    private static void notifyTrackMediaState(MilatroCall2.MilatroCallListener listener, MilatroVideoTrack.MediaType mediaType, RemoteParticipant remoteParticipant, MilatroVideoTrack videoTrack) {
        if (listener == null) {
            return;
        }
        switch (mediaType) {
            case AUDIO:
                listener.onTrackMediaStateChange(remoteParticipant.getId(), mediaType, videoTrack.audioEnabled());
                break;
            case VIDEO:
                listener.onTrackMediaStateChange(remoteParticipant.getId(), mediaType, videoTrack.videoEnabled());
                break;
        }
    }
}
