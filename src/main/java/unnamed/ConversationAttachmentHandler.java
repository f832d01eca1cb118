package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHAT_CONVERSATION_ATTACHMENT; MilatroEventTask selector 2 must stay unique among
 * its users.
 */
public final class ConversationAttachmentHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        client.runOnScheduler(new MilatroEventTask(message, client, 2));
    }
}
