/*
 * Captures a MilatroClient, a change-event listener and an operation code, so that adding or
 * removing that listener can run later as a Runnable. Code 0 adds it to the client's list and
 * every other code removes it.
 */
package app.events;

import com.milatro.MilatroClient;
import com.milatro.messaging.listeners.ChangeEventListener;

public final /* synthetic */ class ChangeEventRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;
    public final /* synthetic */ ChangeEventListener listener;

    public /* synthetic */ ChangeEventRunnable(MilatroClient milatroClient, ChangeEventListener changeEventListener, int i) {
        this.operation = i;
        this.client = milatroClient;
        this.listener = changeEventListener;
    }

    @Override
    public final void run() {
        // Any nonzero code, such as 1 or -1, removes the listener.
        switch (this.operation) {
            case 0:
                this.client.addChangeEventListenerToList(this.listener);
                return;
            default:
                this.client.removeChangeEventListenerFromList(this.listener);
                return;
        }
    }

}
