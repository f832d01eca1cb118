package unnamed;

import com.milatro.MilatroClient;

public final class UserPresenceHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Queues a ResponseTask with code 10 through client.runOnScheduler.
        client.runOnScheduler(new ResponseTask(message, 10));
    }
}
