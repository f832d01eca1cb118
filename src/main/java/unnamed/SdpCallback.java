/*
 * WebRTC SDP observer for one call. A newly created session description is handed to the call's
 * client scheduler as a SessionDescriptionTask with selector 2, together with this callback, so
 * the task can reach the outgoing flag and the call.
 */
package unnamed;

import com.milatro.call.MilatroCall;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpCallback implements SdpObserver
{
    public final boolean outgoing;
    public final MilatroCall call;

    public SdpCallback(boolean outgoing, MilatroCall call)
    {
        this.outgoing = outgoing;
        this.call = call;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        call.client.runOnScheduler(new SdpTasks.SessionDescriptionTask(2, this, sessionDescription));
    }

    /**
     * Nothing is scheduled for set success or for either failure.
     */
    @Override
    public final void onSetSuccess() {

    }

    @Override
    public final void onCreateFailure(String s) {

    }

    @Override
    public final void onSetFailure(String s) {

    }
}
