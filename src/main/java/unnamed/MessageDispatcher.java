/*
 * Runs as a consumer thread over incomingQueue: enqueue is the producer side, and run blocks on
 * take until a message arrives. The session field must be assigned before anything can go out,
 * because every send goes through it. This class only fills deferredQueue and never drains it, so
 * deferred messages stay there until some other code reads that queue.
 */
package unnamed;

import com.milatro.MilatroClient;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Takes queued outgoing messages and sends them over the session. While the
 * client is not connected, only authentication messages are sent (if the
 * socket is open); everything else is moved to the deferred queue.
 */
public final class MessageDispatcher extends Thread {

    public final MilatroClient client;
    public final LinkedBlockingQueue<SignalMessage> incomingQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<SignalMessage> deferredQueue = new LinkedBlockingQueue<>();

    public SocketConnectionThread session;
    public boolean running = false;

    public MessageDispatcher(MilatroClient client) {
        this.client = client;
    }

    public void enqueue(SignalMessage packet) {
        try {
            incomingQueue.put(packet);
        } catch (InterruptedException ex) {
            Logger.getLogger(MessageDispatcher.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void run() {
        // A second call to run after the loop has started returns at once instead of starting
        // another loop.
        if (running) {
            return;
        }
        running = true;

        while (running) {
            try {
                SignalMessage packet = incomingQueue.take();
                if (session != null && client.isConnected()) {
                    session.sendPacket(packet);
                } else if (packet.type == RequestType.AUTHEN.code) {
                    if (session != null && session.isSocketOpen()) {
                        session.sendPacket(packet);
                    } else {
                        deferredQueue.put(packet);
                    }
                } else {
                    deferredQueue.put(packet);
                }
            } catch (InterruptedException ex) {
                Logger.getLogger(MessageDispatcher.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
