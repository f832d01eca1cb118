/*
 * Defers handling: wraps the message and client in a MilatroEventTask with code 20 and runs it on
 * the client's scheduler.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class LocationEventHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventTask(message, client, 20));
    }
}
