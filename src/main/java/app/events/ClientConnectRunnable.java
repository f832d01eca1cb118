/*
 * Wraps a MilatroClient and an operation code as a Runnable that, when run, resets the client's
 * session for code 0 and clears all its tables for any other code.
 */
package app.events;

import com.milatro.MilatroClient;

public final /* synthetic */ class ClientConnectRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;

    public /* synthetic */ ClientConnectRunnable(MilatroClient milatroClient, int i) {
        this.operation = i;
        this.client = milatroClient;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.client.resetSession();
                return;
            default:
                this.client.clearAllTables();
                return;
        }
    }

}
