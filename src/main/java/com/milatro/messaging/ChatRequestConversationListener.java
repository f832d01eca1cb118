/*
 * Finishes an accepted transfer once the resulting Conversation arrives. It forwards the
 * Conversation to the caller's listener if there is one, records it in the local chat database,
 * and publishes a MilatroChange. The request, the client and the caller's listener all come from
 * the wrapped ChatRequestResponseListener.
 */
package com.milatro.messaging;

import android.content.ContentValues;

import com.milatro.common.event.EventManager;
import com.milatro.messaging.listeners.CallbackListener;

import strings.StringDecoder;

import unnamed.ChatDatabase;

public final class ChatRequestConversationListener extends CallbackListener<Conversation> {
    public final ChatRequestResponseListener responseListener;

    public ChatRequestConversationListener(ChatRequestResponseListener listener) {
        super();
        responseListener = listener;
    }

    @Override
    public final void onSuccess(Conversation conversation) {
        // The caller is told of success before the database is touched, so the caller sees the
        // conversation even if the later steps fail.
        if (responseListener.listener != null) {
            responseListener.listener.onSuccess(conversation);
        }

        MilatroChange change;
        // The lookup uses the request's conversation id and the current user id. If a row is
        // found, only an UPDATE event is sent and this code writes nothing to the database.
        Conversation c = ChatDatabase.getInstance(responseListener.client.context).findConversation(responseListener.request.convId, responseListener.client.getUserId());
        if (c != null) {
            change = new MilatroChange(MilatroChange.Type.UPDATE, conversation);
        } else {
            ChatDatabase db = ChatDatabase.getInstance(responseListener.client.context);
            ContentValues values = ChatDatabase.conversationToValues(conversation);
            // insert returns the new row id, or -1 on failure. That value is cast to int and
            // stored as the conversation's dbId.
            long id = db.writeDb.insert(StringDecoder.decode(224), null, values);
            conversation.dbId = (int) id;
            change = new MilatroChange(MilatroChange.Type.INSERT, conversation);
        }

        EventManager.notifyChange(responseListener.client, change);
    }
}
