/*
 * Passes a conversation fetched from the server on to the callback held by a
 * ConversationFetchListener, so the caller of continueChatting gets the refreshed conversation.
 */
package com.milatro.messaging;

import com.milatro.messaging.listeners.CallbackListener;

public final class ConversationFetchCallback extends CallbackListener<Conversation> {

    public final ConversationFetchListener fetchListener;

    public ConversationFetchCallback(ConversationFetchListener conversationFetchListener) {
        this.fetchListener = conversationFetchListener;
    }

    @Override
    public final void onSuccess(Conversation conversation) {
        Conversation conversation2 = conversation;
        // The callback is read from the listener at call time; when none is set the result is
        // dropped.
        CallbackListener callbackListener = this.fetchListener.callbackListener;
        if (callbackListener != null) {
            callbackListener.onSuccess(conversation2);
        }
    }
}
