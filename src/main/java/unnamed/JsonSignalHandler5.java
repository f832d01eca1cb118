/*
 * Schedules a ResponseTask with index 5 for the incoming message on the client's scheduler.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class JsonSignalHandler5 extends RequestHandler {
    @Override
    public final void handle(SignalMessage data, MilatroClient client) {
        client.runOnScheduler(new ResponseTask(data, 5));
    }
}
