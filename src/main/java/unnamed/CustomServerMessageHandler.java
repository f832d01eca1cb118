package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CUSTOM_MESSAGE_FROM_SERVER; MilatroEventTask selector 0 must stay unique among
 * its users.
 */
public final class CustomServerMessageHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 0));
    }
}
