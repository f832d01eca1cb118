/*
 * Schedules a ResponseTask built from the message and code 23 on the client's scheduler; the
 * client is not passed to the task.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class PresenceEventHandler extends RequestHandler {


    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        client.runOnScheduler(new ResponseTask(message, 23));
    }
}
