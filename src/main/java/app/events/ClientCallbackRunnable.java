/*
 * Holds a MilatroClient, a callback listener and a text value, so that a conversation lookup can
 * run later as a Runnable. Code 0 calls getConversationOrRequest and every other code calls
 * requestConversation, each with the same listener and text.
 */
package app.events;

import com.milatro.MilatroClient;
import com.milatro.messaging.listeners.CallbackListener;

public final /* synthetic */ class ClientCallbackRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroClient client;
    public final /* synthetic */ CallbackListener listener;
    public final /* synthetic */ String text;

    public /* synthetic */ ClientCallbackRunnable(MilatroClient milatroClient, CallbackListener callbackListener, String str, int i) {
        this.operation = i;
        this.client = milatroClient;
        this.listener = callbackListener;
        this.text = str;
    }

    @Override
    public final void run() {
        // The text is passed on unchanged and is not checked here, so a null text reaches the
        // client method.
        switch (this.operation) {
            case 0:
                this.client.getConversationOrRequest(this.listener, this.text);
                return;
            default:
                this.client.requestConversation(this.listener, this.text);
                return;
        }
    }

}
