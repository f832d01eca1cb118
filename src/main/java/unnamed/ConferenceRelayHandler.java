package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_CALL_INVITE_CANCEL; only the selector 24 distinguishes it among
 * MilatroEventHandler users.
 */
public final class ConferenceRelayHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 24));
    }
}
