package milatro.call.tasks;

import com.milatro.call.MilatroCall2;
import com.milatro.listener.StatusListener;

/**
 * Codes map to call methods in the order b, c, e, a. Every other value, not only 4, runs d, so a
 * wrong code silently runs d.
 */
public final /* synthetic */ class MilatroCall2StatusRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall2 call;
    public final /* synthetic */ StatusListener listener;

    public /* synthetic */ MilatroCall2StatusRunnable(MilatroCall2 milatroCall2, StatusListener statusListener, int i) {
        this.operation = i;
        this.call = milatroCall2;
        this.listener = statusListener;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.b(this.listener);
                return;
            case 1:
                this.call.c(this.listener);
                return;
            case 2:
                this.call.e(this.listener);
                return;
            case 3:
                this.call.a(this.listener);
                return;
            default:
                this.call.d(this.listener);
                return;
        }
    }

}
