package unnamed;

import com.milatro.MilatroClient;

import org.webrtc.g;

public final class CreateConversationHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        // Registered for CHAT_CREATE_CONVERSATION; AgentResponseHandler builds the same task type
        // with selector 5.
        client.runOnScheduler(new g(this, 6, message, client));
    }
}
