/*
 * Schedules a MilatroTaskRunnable that carries this handler, selector 6, the message and the
 * client, so the create-conversation work runs on the client's scheduler.
 */
package unnamed;

import com.milatro.MilatroClient;

import org.webrtc.MilatroTaskRunnable;

public final class CreateConversationHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroTaskRunnable(this, 6, message, client));
    }
}
