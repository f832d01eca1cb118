/*
 * Defers each signal message to the client's scheduler as a MilatroTaskRunnable that holds this
 * handler, the message, the client and the fixed code 12.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ConversationRefreshHandler extends RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(SignalMessage signalMessage, final MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new org.webrtc.MilatroTaskRunnable(this, 12, signalMessage, milatroClient));
    }
}
