package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ENDPOINT_JOIN_ROOM; MilatroEventHandler selector 28 must stay unique among
 * its users.
 */
public final class VideoJoinRoomHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 28));
    }
}
