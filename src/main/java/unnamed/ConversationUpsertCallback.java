/*
 * On a successful conversation result, saves it in ChatDatabase under the current user's id and
 * publishes a change whose type depends on whether the conversation was stored beforehand. The
 * existence check must run before saveConversation so it reflects the state prior to this save.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationUpsertCallback extends CallbackListener<Conversation> {
    public final ChatDatabase database;
    /**
     * Id used only for the existence check in onSuccess; the lookup uses this value, not the id of
     * the conversation passed in.
     */
    public final String conversationId;
    public final MilatroClient client;

    public ConversationUpsertCallback(ChatDatabase chatDatabase, String conversationId, MilatroClient milatroClient) {
        this.database = chatDatabase;
        this.conversationId = conversationId;
        this.client = milatroClient;
    }

    @Override // com.milatro.messaging.listeners.CallbackListener
    public final void onSuccess(Conversation conversation) {
        // An already stored conversation is reported as an update, a new one as an insert.
        Conversation findConversation = this.database.findConversation(this.conversationId, this.client.getUserId());
        this.database.saveConversation(this.client.getUserId(), conversation);
        EventManager.notifyChange(this.client, new MilatroChange(findConversation != null ? MilatroChange.Type.UPDATE : MilatroChange.Type.INSERT, conversation));
    }
}
