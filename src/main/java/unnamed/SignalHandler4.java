package unnamed;

import com.milatro.MilatroClient;

/**
 * Differs from the other SignalHandler classes only in passing index 4 to MilatroEventHandler.
 */
public final class SignalHandler4 extends RequestHandler {
    @Override
    public final void handle(SignalMessage data, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(data, client, 4));
    }
}
