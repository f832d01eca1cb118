/*
 * Turns a status reply into a conversation result. A success starts a server fetch of the same
 * conversation, and ConversationFetchCallback passes its result to the stored callback. An error
 * goes straight to that callback after the base StatusListener handling.
 */
package com.milatro.messaging;

import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationFetchListener extends StatusListener {

    public final Conversation conversation;

    public final MilatroClient client;

    public final CallbackListener callbackListener;

    public ConversationFetchListener(Conversation conversation, MilatroClient milatroClient, CallbackListener callbackListener) {
        this.conversation = conversation;
        this.client = milatroClient;
        this.callbackListener = callbackListener;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        super.onError(milatroError);
        CallbackListener callbackListener = this.callbackListener;
        if (callbackListener != null) {
            callbackListener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        // Uses the conversation's id as it is when the reply arrives.
        this.client.getConversationFromServer(this.conversation.conversationId, new ConversationFetchCallback(this));
    }
}
