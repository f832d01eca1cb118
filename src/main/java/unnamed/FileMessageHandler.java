/*
 * Queues each incoming signal message on the client's scheduler as a MilatroEventTask carrying the
 * client and the fixed code 10.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class FileMessageHandler extends RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(SignalMessage signalMessage, final MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new MilatroEventTask(signalMessage, milatroClient, 10));
    }
}
