/*
 * Captures a MilatroClient, a typing-event listener and an operation code, so that changing the
 * listener's registration runs later as a Runnable. Unlike the other listener runnables here, code
 * 0 removes the listener and any other code adds it.
 */
package app.events;

import com.milatro.MilatroClient;
import com.milatro.messaging.listeners.UserTypingEventListener;

public final /* synthetic */ class UserTypingRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;
    public final /* synthetic */ UserTypingEventListener listener;

    public /* synthetic */ UserTypingRunnable(MilatroClient milatroClient, UserTypingEventListener userTypingEventListener, int i) {
        this.operation = i;
        this.client = milatroClient;
        this.listener = userTypingEventListener;
    }

    @Override
    public final void run() {
        // A caller that passes 0 expecting an add gets a removal.
        switch (this.operation) {
            case 0:
                this.client.removeUserTypingListenerFromList(this.listener);
                return;
            default:
                this.client.addUserTypingListenerToList(this.listener);
                return;
        }
    }

}
