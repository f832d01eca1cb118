/*
 * Schedules a ResponseTask with selector 19 for each block-user message, then returns at once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class BlockUserHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 19));
    }
}
