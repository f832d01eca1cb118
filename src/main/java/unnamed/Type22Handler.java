/*
 * Queues each signal message on the client's scheduler as a ResponseTask with code 22; the task
 * does not receive the client.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class Type22Handler extends RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(SignalMessage signalMessage, final MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new ResponseTask(signalMessage, 22));
    }
}
