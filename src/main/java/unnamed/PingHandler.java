/*
 * Answers a ping by queuing a new PING message on the client's session thread. The received
 * message is not read.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class PingHandler extends RequestHandler
{
    @Override
    public final void handle(SignalMessage message, MilatroClient client)
    {
        SignalMessage requestMessage = new SignalMessage(RequestType.PING);
        MessageDispatcher sessionThread = client.sessionThread;

        // When sessionThread is null, no reply is sent and nothing is retried.
        if(sessionThread != null) {
            sessionThread.enqueue(requestMessage);
        }
    }
}
