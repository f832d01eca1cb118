package unnamed;

import com.milatro.MilatroClient;

/**
 * Hands the packet to client.runOnScheduler as a CallTask with code 15.
 */
final public class CallExistsHandler extends RequestHandler {

    @Override
    public void handle(SignalMessage p, MilatroClient client) {
        client.runOnScheduler(new com.prisator.CallTask(this, 15, p, client));
    }
}
