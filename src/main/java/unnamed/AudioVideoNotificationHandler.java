package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO_NOTIFICATION; MilatroEventTask selector 1
 * must stay unique.
 */
public final class AudioVideoNotificationHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 1));
    }
}
