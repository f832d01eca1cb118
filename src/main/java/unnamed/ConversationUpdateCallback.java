/*
 * Turns a conversation delivered on success into an UPDATE change and passes it to
 * EventManager.notifyChange, together with the client given at construction. Each success produces
 * one notification, with no filtering.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationUpdateCallback extends CallbackListener<Conversation> {
    public final MilatroClient client;

    public ConversationUpdateCallback(MilatroClient client) {
        this.client = client;
    }

    @Override // com.milatro.messaging.listeners.CallbackListener
    public final void onSuccess(Conversation conversation) {
        MilatroChange change = new MilatroChange(MilatroChange.Type.UPDATE, conversation);
        EventManager.notifyChange(this.client, change);
    }
}
