/*
 * Handles an agent response by scheduling a MilatroTaskRunnable that carries this handler,
 * selector 5, the message and the client.
 */
package unnamed;

import com.milatro.MilatroClient;

import org.webrtc.MilatroTaskRunnable;

public final class AgentResponseHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroTaskRunnable(this, 5, message, client));
    }
}
