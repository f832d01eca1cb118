package unnamed;

import com.milatro.MilatroClient;

/**
 * Registered for CHECK_EXIST_CALL; ResponseTask code 15 answers the existence check.
 */
public final class CallExistsResultHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new ResponseTask(message, 15));
    }
}
