/*
 * Captures a MilatroClient, a connection listener and an operation code, so that registering or
 * unregistering the listener runs later as a Runnable. Code 0 adds the listener to the client's
 * connection-listener list and any other code removes it.
 */
package app.events;

import com.milatro.MilatroClient;
import com.milatro.listener.MilatroConnectionListener;

public final /* synthetic */ class ConnectionListenerRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;
    public final /* synthetic */ MilatroConnectionListener listener;

    public /* synthetic */ ConnectionListenerRunnable(MilatroClient milatroClient, MilatroConnectionListener milatroConnectionListener, int i) {
        this.operation = i;
        this.client = milatroClient;
        this.listener = milatroConnectionListener;
    }

    @Override
    public final void run() {
        // Each run calls the chosen client method again, so running one instance twice makes the
        // call twice.
        switch (this.operation) {
            case 0:
                this.client.addConnectionListenerToList(this.listener);
                return;
            default:
                this.client.removeConnectionListenerFromList(this.listener);
                return;
        }
    }

}
