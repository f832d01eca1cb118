package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHAT_PIN_MESSAGE; MilatroEventHandler selector 19.
 */
public final class PinMessageHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new MilatroEventHandler(message, client, 19));
    }
}
