package unnamed;

import com.milatro.MilatroClient;

public final class StatusRequestHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Queues a ResponseTask with code 7 through client.runOnScheduler.
        client.runOnScheduler(new ResponseTask(message, 7));
    }
}
