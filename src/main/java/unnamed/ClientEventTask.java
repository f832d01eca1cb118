package unnamed;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;

import org.json.JSONObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles one server message of the client's calls on its scheduler; the code says which (the
 * handler that queued it is registered for the request type named at each case). Codes this task
 * has no case for are logged and dropped.
 */
public final class ClientEventTask implements Runnable {

    public final SignalMessage message;
    public final MilatroClient client;
    public final int code;

    public ClientEventTask(SignalMessage message, MilatroClient client, int code) {
        this.message = message;
        this.client = client;
        this.code = code;
    }

    @Override
    public final void run() {
        message.parseBody();
        switch (code) {
            case 11:  // VIDEO_LEFT_ROOM
                EventReplies.replyStatus(message);
                return;
            case 13:  // CALL_INFO_FROM_SERVER
                callInfo();
                return;
            default:
                Logger.getLogger(ClientEventTask.class.getName()).log(Level.INFO, "No handling for server event " + code);
        }
    }

    /**
     * {"callId", "info"}: custom call info the other side sent, for a one-to-one or a room call.
     */
    private void callInfo() {
        String callId = message.getStringOrEmpty("callId");
        JSONObject info = message.getJsonObject("info");
        if (info == null) {
            info = new JSONObject();
        }
        MilatroCall call = client.callsByCallId.get(callId);
        if (call != null && call.callListener != null) {
            call.callListener.onCallInfo(call, info);
            return;
        }
        MilatroCall2 call2 = client.call2ByCallId.get(callId);
        if (call2 != null && call2.callListener != null) {
            call2.callListener.onCallInfo(call2, info);
        }
    }
}
