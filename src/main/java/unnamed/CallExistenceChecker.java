/*
 * Timer task that, on each run, asks the call's client whether the call id still exists on the
 * server and hangs the call up locally when the reply is false; a true reply leaves the call
 * untouched.
 */
package unnamed;

import com.milatro.call.MilatroCall;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.TimerTask;

public final class CallExistenceChecker extends TimerTask {
    public final MilatroCall call;

    public CallExistenceChecker(MilatroCall call) {
        this.call = call;
    }

    @Override
    public final void run() {
        this.call.client.checkExitsCall(this.call.callId, new CallbackListener() {
            @Override
            public final void onSuccess(Object obj) {
                boolean isExist = ((Boolean) obj).booleanValue();
                if (!isExist) {
                    CallExistenceChecker.this.call.hangup("Call does not exist on the server", null);
                }
            }
        });
    }
}
