/*
 * Queues each incoming signal message on the client's scheduler as a MilatroEventTask carrying the
 * client and the fixed code 13.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class Type13MessageHandler extends RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(SignalMessage signalMessage, final MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new MilatroEventTask(signalMessage, milatroClient, 13));
    }
}
