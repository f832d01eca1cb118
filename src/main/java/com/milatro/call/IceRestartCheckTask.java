package com.milatro.call;

import java.util.TimerTask;

import org.webrtc.MediaConstraints;

import unnamed.ConstraintHelper;
import unnamed.SdpCallback;

import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;

/**
 * Checks if Ice restart is necessary.
 */
public final class IceRestartCheckTask extends TimerTask {

    public final MilatroCall call;

    /**
     * Parametrized constructor.
     */
    public IceRestartCheckTask(MilatroCall c) {
        call = c;
    }

    @Override
    public void run() {
        call.getStats(new CallbackDispatcher(this, 27));
    }

    public void checkReceivedBytes(MilatroCall.MilatroCallStats stats) {
        // lastBytesReceived holds the previous received-byte total. For example, 5000 and a new total of 5000
        // give 0, which counts as a stalled check.
        long bytesSentDiff = stats.callBytesReceived - call.lastBytesReceived;
        call.lastBytesReceived = stats.callBytesReceived;
        if (bytesSentDiff <= 0 && call.client.isConnected()) {
            // When ignoreStalls is set, stalls are not counted and the count falls through to the reset below.
            if (!call.ignoreStalls) {
                call.stallCount += 1;
                // Restart ICE after more than 8 checks without received bytes
                if (call.stallCount > 8) {
                    call.stallCount = 0;
                    if (call.mediaSession != null) {
                        // Constraints are built once and reused. IceRestart is added again on each
                        // restart.
                        if (call.mediaSession.constraints == null) {
                            call.mediaSession.constraints = new MediaConstraints();
                            ConstraintHelper.add("OfferToReceiveAudio", "true", call.mediaSession.constraints.mandatory);
                            if (call.mediaSession.call.isVideoCall()) {
                                ConstraintHelper.add("OfferToReceiveVideo", "true", call.mediaSession.constraints.mandatory);
                            } else {
                                ConstraintHelper.add("OfferToReceiveVideo", "false", call.mediaSession.constraints.mandatory);
                            }
                        }
                        ConstraintHelper.add("IceRestart", "true", call.mediaSession.constraints.mandatory);
                        call.mediaSession.call.localDescriptionSet = false;
                        call.mediaSession.call.remoteDescriptionSet = false;
                        SdpCallback sdpCallback = new SdpCallback(true, call.mediaSession.call);
                        call.mediaSession.peerConnection.createOffer(sdpCallback, call.mediaSession.constraints);
                    }
                }
                return;
            }
        }
        // Any received bytes, or a disconnected client, resets the stall count.
        call.stallCount = 0;
    }
}
