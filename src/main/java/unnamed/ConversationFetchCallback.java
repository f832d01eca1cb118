/*
 * Callback for a conversation fetch that, given a non-null conversation, reports the user stored
 * at construction as typing in it through EventManager, with the flag true; a null result is
 * ignored and raises no event.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationFetchCallback extends CallbackListener<Conversation> {

    public final User user;
    public final MilatroClient client ;
    public ConversationFetchCallback(MilatroClient client, User user) {
        this.client = client;
        this.user = user;
    }

    @Override
    public final void onSuccess(Conversation conversation) {
        if (conversation != null) {
            User user = this.user;
            EventManager.notifyUserTyping(this.client, true, conversation, user);
        }
    }
}
