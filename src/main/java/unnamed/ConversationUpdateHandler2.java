/*
 * Defers each message to the client's scheduler as a MilatroEventHandler task with code 16.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ConversationUpdateHandler2 extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new MilatroEventHandler(signalMessage, milatroClient, 16));
    }
}
