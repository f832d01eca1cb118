/*
 * Completes a create-conversation request. An error or result goes to the wrapped listener when
 * that listener is not null, and a successful result is also published for the client as an INSERT
 * change through EventManager.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.listeners.CallbackListener;

public final class CreateConversationListener extends CallbackListener
{
    public final CallbackListener listener;
    public final MilatroClient client;

    public CreateConversationListener(CallbackListener listener, MilatroClient client)
    {
        this.listener = listener;
        this.client = client;
    }

    @Override
    public final void onError(MilatroError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public final void onSuccess(Object object)
    {
        // A result that is not a Conversation throws ClassCastException here, before any listener
        // is notified or any change is published.
        final Conversation conversation = (Conversation) object;

        if (listener != null) {
            listener.onSuccess(conversation);
        }

        // The INSERT change is published even when listener is null. It is published only after
        // the wrapped listener returns, so if onSuccess throws, no change is published.
        final MilatroChange change = new MilatroChange(MilatroChange.Type.INSERT, conversation);
        EventManager.notifyChange(client, change);
    }
}
