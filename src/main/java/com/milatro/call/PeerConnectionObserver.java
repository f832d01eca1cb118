package com.milatro.call;

import com.prisator.CallTask;
import com.milatro.MilatroClient;
import com.sellania.myviettel.fragment.DispatchRunnable;

import java.util.concurrent.LinkedBlockingQueue;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import unnamed.MediaEvent;
import unnamed.StringPair;

/**
 * Observer callbacks are not handled inline. Each is handed to the client through runOnScheduler() with
 * a task code, and the matching notify...(...) method does the work.
 */
public final class PeerConnectionObserver implements PeerConnection.Observer {

    public final MilatroCall call;

    public PeerConnectionObserver(MilatroCall c) {
        call = c;
    }

    /**
     * The candidate is dropped when mediaSession or its listener is null.
     */
    public void notifyIceCandidate(IceCandidate candidate) {
        if (call.mediaSession != null && call.mediaSession.listener != null) {
            call.mediaSession.listener.onSignalingEvent(new MediaEvent(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp));
        }
    }

    @Override
    public void onAddStream(MediaStream stream) {
        // Task code 15 routes the stream back to notifyAddStream(MediaStream).
        call.client.runOnScheduler(new DispatchRunnable(15, this, stream));
    }

    @Override
    public void onRemoveStream(MediaStream arg0) {
        // Called when a remote stream is removed.
    }

    public void notifyAddStream(MediaStream arg0) {
        if (call.mediaSession != null && call.mediaSession.listener != null) {
            call.mediaSession.listener.onAddStream(arg0);
        }
    }

    @Override
    public void onDataChannel(DataChannel arg0) {
        // Called when a remote peer opens a DataChannel.
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        String sdp = candidate.sdp;
        // Task code 14 routes the candidate back to notifyIceCandidate(IceCandidate).
        call.client.runOnScheduler(new DispatchRunnable(14, this, candidate));
    }

    @Override
    public void onIceCandidatesRemoved(org.webrtc.IceCandidate[] candidates) {
        // Called any time the ICECandidates have been removed.
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        newState.toString();
        MilatroClient client = call.client;
        // The client is passed along so the handler clears queues on that same client.
        client.runOnScheduler(new CallTask(this, 23, newState, client));
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        // Called any time the IceConnectionReceiving changes.
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        newState.toString();
        // Called any time the iceGatheringState changes.
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        // Triggered when the SignalingState changes.
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        // Called when a receiver and its track are created.
    }

    @Override
    public void onRenegotiationNeeded() {
        // Triggered when renegotiation is needed.
    }

    /**
     * Maps the ICE state to 1 through 7 in enum order. Any other value gives 0, which
     * CallMediaSessionListener.onStatusChanged(int) ignores.
     */
    public void notifyIceConnectionState(PeerConnection.IceConnectionState newState, MilatroClient client) {
        if (call.mediaSession != null && call.mediaSession.listener != null) {
            int iceState = 0;
            if (newState == PeerConnection.IceConnectionState.NEW) {
                iceState = 1;
            } else if (newState == PeerConnection.IceConnectionState.CHECKING) {
                iceState = 2;
            } else if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                iceState = 3;
            } else if (newState == PeerConnection.IceConnectionState.COMPLETED) {
                iceState = 4;
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                iceState = 5;
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                iceState = 6;
            } else if (newState == PeerConnection.IceConnectionState.CLOSED) {
                iceState = 7;
            }
            // On CONNECTED, iceConnected is set and any pending entries are discarded. They are queued
            // under the call id concatenated with queueKeySuffix.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                call.iceConnected = true;
                String queueKey = call.getCallId() + call.queueKeySuffix;
                LinkedBlockingQueue<StringPair> queue = client.queuedMessages.get(queueKey);
                if (queue != null) {
                    queue.clear();
                }
            }
            call.getCallId();
            // The listener receives the numeric state: 3 reports media connected and 6 reports
            // media disconnected.
            call.mediaSession.listener.onStatusChanged(iceState);
        }
    }
}
