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
    public final void onSuccess(Object object) {
        Conversation conversation = (Conversation) object;
        // Every success is reported as an UPDATE change. Unlike the join callback, a null
        // conversation is not filtered out here.
        MilatroChange milatroChange = new MilatroChange(MilatroChange.Type.UPDATE, conversation);
        EventManager.a(this.client, milatroChange);
    }
}
