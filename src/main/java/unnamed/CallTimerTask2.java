package unnamed;

import com.milatro.call.MilatroCall2;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.TimerTask;

/**
 * Timer task that asks the server whether a MilatroCall2 still exists, and hangs it up when the
 * server no longer knows it (as CallExistenceChecker does for MilatroCall).
 */
public final class CallTimerTask2 extends TimerTask {
    public final MilatroCall2 call;

    public CallTimerTask2(MilatroCall2 call) {
        this.call = call;
    }

    @Override
    public final void run() {
        this.call.client.checkExitsCall(this.call.callId, new CallbackListener() {
            @Override
            public final void onSuccess(Object obj) {
                // Only an explicit false hangs up. A true result leaves the call untouched.
                if (!((Boolean) obj).booleanValue()) {
                    CallTimerTask2.this.call.hangup("Call does not exist on the server", null);
                }
            }
        });
    }
}
