package milatro.call.tasks;

import com.milatro.call.MilatroCall;
import com.milatro.listener.StatusListener;

/**
 * Runs one of three MilatroCall methods with the status listener. Codes 0 and 1 pick make call and
 * answer, and any other value picks ringing.
 */
public final /* synthetic */ class MilatroCallStatusRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall call;
    public final /* synthetic */ StatusListener listener;

    public /* synthetic */ MilatroCallStatusRunnable(MilatroCall milatroCall, StatusListener statusListener, int i) {
        this.operation = i;
        this.call = milatroCall;
        this.listener = statusListener;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.sendMakeCallRequest(this.listener);
                return;
            case 1:
                this.call.answerInternal(this.listener);
                return;
            default:
                this.call.sendRinging(this.listener);
                return;
        }
    }

}
