package unnamed;

import com.milatro.MilatroClient;

/**
 * Posts a PostedCallRunnable, built from this handler, code 10, the message and the client, onto
 * the client's scheduler.
 */
public final class ConversationUpdateHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage data, MilatroClient client) {
        client.runOnScheduler(new androidx.camera.core.processing.PostedCallRunnable(this, 10, data, client));
    }
}
