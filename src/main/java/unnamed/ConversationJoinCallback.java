/*
 * Success callback that passes a non-null Conversation result, together with the client given at
 * construction, to EventManager.notifyTimeoutInQueue.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationJoinCallback extends CallbackListener {
    public final MilatroClient client;

    public ConversationJoinCallback(MilatroClient client) {
        this.client = client;
    }

    @Override
    public final void onSuccess(Object object) {
        // A result of any other type fails here with ClassCastException.
        Conversation conversation = (Conversation) object;
        // A null result is dropped, so EventManager.notifyTimeoutInQueue is never called without a conversation.
        if (conversation != null) {
            EventManager.notifyTimeoutInQueue(client, conversation);
        }
    }
}
