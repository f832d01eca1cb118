/*
 * Wraps the caller's listener for an UPDATE_CONVERSATION request and, on success, applies the
 * change locally. The caller is told first; then the conversation's name is set, a
 * DispatchRunnable is queued on the event executor and an UPDATE change is published. Errors are
 * only forwarded and leave the local conversation as it was.
 */
package com.milatro.messaging;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.sellania.myviettel.fragment.DispatchRunnable;

import unnamed.ChatDatabase;

public final class ConversationRenameListener extends StatusListener {

    public final Conversation conversation;

    public final StatusListener listener;

    public final String name;

    public final MilatroClient client;

    public ConversationRenameListener(Conversation conversation, StatusListener statusListener, String str, MilatroClient milatroClient) {
        this.conversation = conversation;
        this.listener = statusListener;
        this.name = str;
        this.client = milatroClient;
    }

    /**
     * Writes the whole conversation object through ChatDatabase for the given client's context.
     */
    public final void updateDatabase(MilatroClient milatroClient) {
        ChatDatabase.getInstance(milatroClient.context).updateConversation(this.conversation);
    }

    @Override
    public final void onError(MilatroError milatroError) {
        StatusListener statusListener = this.listener;
        if (statusListener != null) {
            statusListener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        StatusListener statusListener = this.listener;
        if (statusListener != null) {
            statusListener.onSuccess();
        }
        // The name is set after the caller's onSuccess, so the caller still sees the old name
        // while that callback runs.
        this.conversation.setName(this.name);
        MilatroClient milatroClient = this.client;
        milatroClient.runOnEventExecutor(new DispatchRunnable(28, this, milatroClient));
        EventManager.notifyChange(this.client, new MilatroChange(MilatroChange.Type.UPDATE, this.conversation));
    }
}
