/*
 * Defers each signal message to the client's scheduler as a MilatroTaskRunnable that holds this
 * handler, the message, the client and the fixed code 14.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ConversationReloadHandler extends RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(SignalMessage signalMessage, final MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new org.webrtc.MilatroTaskRunnable(this, 14, signalMessage, milatroClient));
    }
}
