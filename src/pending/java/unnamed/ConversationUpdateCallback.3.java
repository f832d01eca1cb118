package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationUpdateCallback extends CallbackListener {
    public final MilatroClient client;

    public ConversationUpdateCallback(MilatroClient client) {
        this.client = client;
    }

    @Override
    public final void onSuccess(Object data) {
        Conversation conversation = (Conversation) data;
        final MilatroChange change = new MilatroChange(MilatroChange.Type.UPDATE, conversation);
        EventManager.notifyChange(client, change);
    }
}
