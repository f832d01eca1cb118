/*
 * Schedules a ResponseTask with selector 17 for each change-attribute message, then returns at
 * once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ChangeAttributeHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 17));
    }
}
