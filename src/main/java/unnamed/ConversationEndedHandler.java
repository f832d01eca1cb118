package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHAT_CONVERSATION_ENDED_NOTIFICATION; MilatroEventTask selector 4 must stay
 * unique.
 */
public final class ConversationEndedHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 4));
    }
}
