package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHAT_PIN_MESSAGE_FROM_SERVER; MilatroEventHandler selector 26 must stay unique
 * among its users.
 */
public final class PinMessageFromServerHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 26));
    }
}
