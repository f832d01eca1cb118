package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CALL_STATE; MilatroEventHandler selector 11.
 */
public final class CallStateHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(message, client, 11));
    }
}
