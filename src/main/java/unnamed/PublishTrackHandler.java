package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_PUBLISH_TRACK; MilatroEventTask selector 3 must stay unique among its
 * users.
 */
public final class PublishTrackHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 3));
    }
}
