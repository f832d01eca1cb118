package androidx.camera.core.processing.concurrent;

import com.milatro.MilatroClient;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.Conversation;

/**
 * Not part of the camera library: a lambda body of the chat conversation that the build (R8)
 * merged into one Runnable in this package. The last constructor argument picks the call run()
 * makes with the others.
 */
public final class ConversationTransferRunnable implements Runnable {
    private final Object conversation;
    private final Object statusListener;
    private final Object client;
    private final Object toUserId;
    private final Object customerId;
    private final Object customerName;
    private final int kind;

    public ConversationTransferRunnable(Object conversation, Object statusListener, Object client, Object toUserId, Object customerId, Object customerName, int kind) {
        this.conversation = conversation;
        this.statusListener = statusListener;
        this.client = client;
        this.toUserId = toUserId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 3, the only one callers build: transfer the conversation through the client.
        ((Conversation) conversation).sendTransfer((StatusListener) statusListener, (MilatroClient) client, (String) toUserId, (String) customerId, (String) customerName);
    }
}
