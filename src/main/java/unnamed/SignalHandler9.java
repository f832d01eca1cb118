package unnamed;

import com.milatro.MilatroClient;

/**
 * Differs from the other SignalHandler classes only in passing index 9 to MilatroEventHandler.
 */
public final class SignalHandler9 extends RequestHandler {
    @Override
    public final void handle(SignalMessage data, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(data, client, 9));
    }
}
