package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.List;

/**
 * Passes each chat request to EventManager.notifyChatRequest one at a time, on the client this callback was
 * created for.
 */
public final class ChatRequestListCallback extends CallbackListener<List<ChatRequest>> {
    public final MilatroClient client;

    public ChatRequestListCallback(MilatroClient client) {
        this.client = client;
    }

    @Override // com.milatro.messaging.listeners.CallbackListener
    public final void onSuccess(List<ChatRequest> chatRequests) {
        // Requests are handled in list order. An empty list produces no calls, and a null list
        // throws.
        for (int i = 0; i < chatRequests.size(); i++) {
            ChatRequest request = chatRequests.get(i);
            EventManager.notifyChatRequest(this.client, request);
        }
    }
}
