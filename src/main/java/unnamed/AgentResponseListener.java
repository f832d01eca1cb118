/*
 * Wraps another CallbackListener and passes a successful result on after casting it to
 * Conversation. A result of any other type throws ClassCastException before the wrapped listener
 * is reached.
 */
package unnamed;

import com.milatro.messaging.Conversation;
import com.milatro.messaging.listeners.CallbackListener;

public final class AgentResponseListener extends CallbackListener
{
    public final CallbackListener listener;

    public AgentResponseListener(CallbackListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object object)
    {
        final Conversation conversation = (Conversation) object;
        listener.onSuccess(conversation);
    }
}
