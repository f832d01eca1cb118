package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;

/**
 * Forwards a fetched conversation as the end of the given user's typing (the counterpart of
 * ConversationFetchCallback, which reports the start).
 */
public final class ConversationsCallback extends CallbackListener<Conversation> {

    public final User user;
    public final MilatroClient client;

    public ConversationsCallback(MilatroClient client, User user) {
        this.client = client;
        this.user = user;
    }

    @Override
    public final void onSuccess(Conversation conversation) {
        // A null result is dropped and no event is raised.
        if (conversation != null) {
            EventManager.notifyUserTyping(this.client, false, conversation, this.user);
        }
    }
}
