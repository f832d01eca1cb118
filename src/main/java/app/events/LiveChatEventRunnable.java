/*
 * Captures a MilatroClient, a live-chat listener and an operation code, so that adding or removing
 * that listener runs later as a Runnable. Code 0 adds it to the client's live-chat list and every
 * other code removes it.
 */
package app.events;

import com.milatro.MilatroClient;
import com.milatro.messaging.listeners.LiveChatEventListener;

public final /* synthetic */ class LiveChatEventRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;
    public final /* synthetic */ LiveChatEventListener listener;

    public /* synthetic */ LiveChatEventRunnable(MilatroClient milatroClient, LiveChatEventListener liveChatEventListener, int i) {
        this.operation = i;
        this.client = milatroClient;
        this.listener = liveChatEventListener;
    }

    @Override
    public final void run() {
        // Nonzero codes, not just 1, select removal.
        switch (this.operation) {
            case 0:
                this.client.addLiveChatListenerToList(this.listener);
                return;
            default:
                this.client.removeLiveChatListenerFromList(this.listener);
                return;
        }
    }

}
