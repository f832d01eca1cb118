package unnamed;

import com.milatro.MilatroClient;

public final class CallSignalHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Queues a ClientEventTask with code 13 through client.runOnScheduler.
        client.runOnScheduler(new ClientEventTask(message, client, 13));
    }
}
