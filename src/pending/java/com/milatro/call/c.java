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
        // L holds the previous received-byte total. For example, L=5000 and a new total of 5000
        // give 0, which counts as a stalled check.
        long bytesSentDiff = stats.callBytesReceived - text.L;
        text.L = stats.callBytesReceived;
        if (bytesSentDiff <= 0 && text.E.isConnected()) {
            // When N is true, stalls are not counted and M falls through to the reset below.
            if (!text.N) {
                text.M += 1;
                // Restart ICE after more than 8 checks without received bytes
                if (text.M > 8) {
                    text.M = 0;
                    if (text.F != null) {
                        // Constraints are built once and reused. IceRestart is added again on each
                        // restart.
                        if (text.F.e == null) {
                            text.F.e = new MediaConstraints();
                            ConstraintHelper.addPair("OfferToReceiveAudio", "true", text.F.e.mandatory);
                            if (text.F.j.isVideoCall()) {
                                ConstraintHelper.addPair("OfferToReceiveVideo", "true", text.F.e.mandatory);
                            } else {
                                ConstraintHelper.addPair("OfferToReceiveVideo", "false", text.F.e.mandatory);
                            }
                        }
                        ConstraintHelper.addPair("IceRestart", "true", text.F.e.mandatory);
                        text.F.j.I = false;
                        text.F.j.H = false;
                        SdpCallback sdpCallback = new SdpCallback(true, text.F.j);
                        text.F.f.createOffer(sdpCallback, text.F.e);
                    }
                }
                return;
            }
        }
        // Any received bytes, or a disconnected client, resets the stall count.
        text.M = 0;
    }
}
