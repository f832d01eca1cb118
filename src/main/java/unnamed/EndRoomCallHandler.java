/*
 * Schedules a ResponseTask with selector 20 for each end-room-call message, then returns at once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class EndRoomCallHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 20));
    }
}
