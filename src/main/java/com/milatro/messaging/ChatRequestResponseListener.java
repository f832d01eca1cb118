package com.milatro.messaging;

import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

/**
 * The server's answer to accepting a transferred chat request: on success the conversation is
 * fetched and handed to the caller (ChatRequestConversationListener), on error the caller hears the
 * error.
 */
public final class ChatRequestResponseListener extends StatusListener {
    public final ChatRequest request;
    public final MilatroClient client;
    public final CallbackListener<Conversation> listener;

    public ChatRequestResponseListener(ChatRequest request, MilatroClient client, CallbackListener<Conversation> listener) {
        this.request = request;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        client.getConversationFromServer(request.convId, new ChatRequestConversationListener(this));
    }

    @Override
    public void onError(MilatroError error) {
        super.onError(error);
        if (listener != null) {
            listener.onError(error);
        }
    }
}
