/*
 * Hands each message to the client's scheduler as a ResponseTask built with code 13.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ConversationInfoHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new ResponseTask(signalMessage, 13));
    }
}
