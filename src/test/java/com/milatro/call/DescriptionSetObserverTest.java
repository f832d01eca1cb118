package com.milatro.call;

import static org.junit.Assert.assertEquals;

import com.milatro.MilatroClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;

/** An incoming call: once the caller's offer is set as the remote description, the answer to it is created. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionSetObserverTest {

    @Test
    public void aRemoteOfferIsAnswered() {
        List<String> created = new ArrayList<>();
        MilatroCall call = new MilatroCall(new MilatroClient(RuntimeEnvironment.getApplication()), "call-7", "0987000104", "0987000105");
        call.mediaSession = new MediaSession(call, null, null);
        call.mediaSession.peerConnection = new PeerConnection(() -> 0L) {
            @Override
            public void createOffer(SdpObserver observer, MediaConstraints constraints) {
                created.add("offer");
            }

            @Override
            public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
                created.add("answer");
            }
        };

        new DescriptionSetObserver(false, true, call).onDescriptionSet(call.client);

        assertEquals(List.of("answer"), created);
    }
}
