package unnamed;

import com.milatro.MilatroClient;

public final class ChannelCloseHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Queues a ClientEventTask with code 10 through client.runOnScheduler.
        client.runOnScheduler(new ClientEventTask(message, client, 10));
    }
}
