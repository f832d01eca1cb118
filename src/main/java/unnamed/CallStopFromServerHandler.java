package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CALL_STOP_FROM_SERVER; MilatroEventHandler selector 25 must stay unique among
 * its users.
 */
public final class CallStopFromServerHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 25));
    }
}
