/*
 * Waits for a conversation result and, on success, publishes it through EventManager as an UPDATE
 * change for the client stored at construction. Only onSuccess is overridden, so failures get
 * CallbackListener's own handling and publish nothing from this class.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationReloadCallback extends CallbackListener<Conversation> {
    public final MilatroClient client;

    public ConversationReloadCallback(MilatroClient milatroClient) {
        this.client = milatroClient;
    }

    @Override // com.milatro.messaging.listeners.CallbackListener
    public final void onSuccess(Conversation conversation) {
        EventManager.notifyChange(this.client, new MilatroChange(MilatroChange.Type.UPDATE, conversation));
    }
}
