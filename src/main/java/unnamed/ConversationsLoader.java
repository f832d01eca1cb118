package unnamed;

import com.milatro.MilatroClient;
import com.prisator.CallTask;

/**
 * Registered for CHAT_USER_END_TYPING_NOTIFICATION; CallTask code 16 fetches the conversation and
 * reports the end of typing.
 */
public final class ConversationsLoader extends RequestHandler {
    @Override
    public final void handle(SignalMessage signalMessage, MilatroClient milatroClient) {
        milatroClient.runOnScheduler(new CallTask(this, 16, signalMessage, milatroClient));
    }
}
