package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_CALL_INVITE; MilatroEventHandler selector 27 must stay unique among
 * its users.
 */
public final class RoomCallInviteHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 27));
    }
}
