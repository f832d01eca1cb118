package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO; MilatroEventHandler selector 29 must stay
 * unique.
 */
public final class ToggleAudioVideoHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventHandler(message, client, 29));
    }
}
