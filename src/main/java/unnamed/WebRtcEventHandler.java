/*
 * Schedules a MilatroTaskRunnable built from this handler, code 15, the message and the client on
 * the client's scheduler.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class WebRtcEventHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new org.webrtc.MilatroTaskRunnable(this, 15, message, client));
    }
}
