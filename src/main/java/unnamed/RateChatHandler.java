/*
 * Schedules a ResponseTask with selector 21 for each rate-chat message, then returns at once.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class RateChatHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new ResponseTask(message, 21));
    }
}
