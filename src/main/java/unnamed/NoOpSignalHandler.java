/*
 * Handles a signal by doing nothing; both the message and the client are ignored.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class NoOpSignalHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage data, MilatroClient client) {
    }
}
