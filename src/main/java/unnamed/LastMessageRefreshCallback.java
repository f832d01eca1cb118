/*
 * Publishes an UPDATE change for a conversation only when its last message has the same id as the
 * message given at construction; any other result is dropped without an event.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class LastMessageRefreshCallback extends CallbackListener<Conversation> {
    public final MilatroClient client;
    public final Message message;

    public LastMessageRefreshCallback(MilatroClient milatroClient, Message message) {
        this.message = message;
        this.client = milatroClient;
    }

    @Override // com.milatro.messaging.listeners.CallbackListener
    public final void onSuccess(Conversation conversation) {
        // Ids are compared by value with equals, so a different Message object carrying the same
        // id still counts as a match.
        if (this.message.getId().equals(conversation.getLastMessage().getId())) {
            EventManager.notifyChange(this.client, new MilatroChange(MilatroChange.Type.UPDATE, conversation));
        }
    }
}
