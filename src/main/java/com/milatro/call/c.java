package com.milatro.call;

import java.util.TimerTask;

import org.webrtc.MediaConstraints;

import unnamed.ConstraintHelper;
import unnamed.SdpCallback;

import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;

/**
 * Checks if Ice restart is necessary.
 */
public final class c extends TimerTask {

    public final MilatroCall a;

    /**
     * Parametrized constructor.
     */
    public c(MilatroCall c) {
        a = c;
    }

    @Override
    public void run() {
        a.getStats(new CallbackDispatcher(this, 27));
    }

    public void a(MilatroCall.MilatroCallStats stats) {
        // lastBytesReceived holds the previous received-byte total. For example, 5000 and a new total of 5000
        // give 0, which counts as a stalled check.
        long bytesSentDiff = stats.callBytesReceived - a.lastBytesReceived;
        a.lastBytesReceived = stats.callBytesReceived;
        if (bytesSentDiff <= 0 && a.client.isConnected()) {
            // When ignoreStalls is set, stalls are not counted and the count falls through to the reset below.
            if (!a.ignoreStalls) {
                a.stallCount += 1;
                // Restart ICE after more than 8 checks without received bytes
                if (a.stallCount > 8) {
                    a.stallCount = 0;
                    if (a.mediaSession != null) {
                        // Constraints are built once and reused. IceRestart is added again on each
                        // restart.
                        if (a.mediaSession.constraints == null) {
                            a.mediaSession.constraints = new MediaConstraints();
                            ConstraintHelper.add("OfferToReceiveAudio", "true", a.mediaSession.constraints.mandatory);
                            if (a.mediaSession.call.isVideoCall()) {
                                ConstraintHelper.add("OfferToReceiveVideo", "true", a.mediaSession.constraints.mandatory);
                            } else {
                                ConstraintHelper.add("OfferToReceiveVideo", "false", a.mediaSession.constraints.mandatory);
                            }
                        }
                        ConstraintHelper.add("IceRestart", "true", a.mediaSession.constraints.mandatory);
                        a.mediaSession.call.localDescriptionSet = false;
                        a.mediaSession.call.remoteDescriptionSet = false;
                        SdpCallback sdpCallback = new SdpCallback(true, a.mediaSession.call);
                        a.mediaSession.peerConnection.createOffer(sdpCallback, a.mediaSession.constraints);
                    }
                }
                return;
            }
        }
        // Any received bytes, or a disconnected client, resets the stall count.
        a.stallCount = 0;
    }
}
