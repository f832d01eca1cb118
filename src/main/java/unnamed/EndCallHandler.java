/*
 * Queues a ResponseTask with code 14 on the client scheduler for each packet.
 */
package unnamed;

import com.milatro.MilatroClient;

final public class EndCallHandler extends RequestHandler {

    @Override
    public void handle(SignalMessage packet, MilatroClient client) {
        client.runOnScheduler(new ResponseTask(packet, 14));
    }
}
