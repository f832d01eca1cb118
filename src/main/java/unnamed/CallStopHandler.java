/*
 * Schedules a ResponseTask with selector 16 for each call-stop message, then returns at once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class CallStopHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 16));
    }
}
