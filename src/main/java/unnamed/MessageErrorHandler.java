package unnamed;

import com.milatro.MilatroClient;

final public class MessageErrorHandler extends RequestHandler {

    @Override
    public void handle(SignalMessage packet, MilatroClient client) {
        // Passes the packet to MilatroEventHandler with code 17.
        client.runOnScheduler(new MilatroEventHandler(packet, client, 17));
    }
}
