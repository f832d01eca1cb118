package unnamed;

import com.milatro.MilatroClient;

public final class ConversationMuteHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Queues a ResponseTask with code 8 through client.runOnScheduler.
        client.runOnScheduler(new ResponseTask(message, 8));
    }
}
