/*
 * Schedules a ResponseTask with selector 18 for each room call-state message, then returns at
 * once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class VideoRoomCallStateHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 18));
    }
}
