package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CALL_STATE_FROM_SERVER; MilatroEventHandler selector 10.
 */
public final class CallStateFromServerHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(message, client, 10));
    }
}
