package unnamed;

import com.milatro.MilatroClient;

final public class GenericErrorHandler extends RequestHandler {

    @Override
    public void handle(SignalMessage packet, MilatroClient client) {
        // Passes the packet to MilatroEventHandler with code 18.
        client.runOnScheduler(new MilatroEventHandler(packet, client, 18));
    }
}
