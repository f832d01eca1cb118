package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHAT_DELETE_CONVERSATION; MilatroEventTask selector 5 must stay unique among its
 * users.
 */
public final class DeleteConversationHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 5));
    }
}
