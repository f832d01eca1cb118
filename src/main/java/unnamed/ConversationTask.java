/*
 * Runnable that saves one conversation into ChatDatabase under the client's current user when it
 * runs.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.messaging.Conversation;

public final class ConversationTask implements Runnable
{
    public final int mode;
    public final ChatDatabase store;
    public final MilatroClient client;
    public final Conversation conversation;

    public ConversationTask(ChatDatabase store, MilatroClient client, Conversation conversation, int mode)
    {
        this.mode = mode;
        this.store = store;
        this.client = client;
        this.conversation = conversation;
    }

    @Override
    public final void run()
    {
        // Mode 0 and every other value make the same saveConversation call. The user id is read
        // from the client when run executes, not at construction, so it uses whichever user is
        // current at that moment.
        switch(this.mode) {
            case 0: {

                final ChatDatabase store = this.store;
                store.saveConversation(this.client.getUserId(), this.conversation);
                break;
            }
            default: {
                store.saveConversation(this.client.getUserId(), this.conversation);
                break;
            }
        }
    }
}
