package unnamed;

import com.prisator.CallTask;
import com.milatro.MilatroClient;

public final class ConversationJoinHandler extends RequestHandler {
    @Override
    public final void handle(SignalMessage message, MilatroClient client) {
        // Wraps the message in a CallTask with code 11 and passes it to client.runOnScheduler.
        client.runOnScheduler(new CallTask(this, 11, message, client));
    }
}
