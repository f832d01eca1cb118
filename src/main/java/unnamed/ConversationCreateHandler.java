package unnamed;

import com.milatro.MilatroClient;
import com.prisator.CallTask;

public final class ConversationCreateHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        // This code 14 is passed to CallTask, not to MilatroEventHandler, and the handler passes
        // itself along too.
        milatroClient.runOnScheduler(new CallTask(this, 14, signalMessage, milatroClient));
    }
}
