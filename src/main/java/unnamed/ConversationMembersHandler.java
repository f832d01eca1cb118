/*
 * Defers each message to the client's scheduler as a MilatroEventHandler task with code 15.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ConversationMembersHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new MilatroEventHandler(signalMessage, milatroClient, 15));
    }
}
