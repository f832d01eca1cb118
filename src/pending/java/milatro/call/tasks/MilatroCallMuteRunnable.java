package milatro.call.tasks;

import com.milatro.call.MilatroCall;

/**
 * Code 0 calls b and every other value calls a. This is the reverse of MilatroCall2MuteRunnable.
 */
public final /* synthetic */ class MilatroCallMuteRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall call;
    public final /* synthetic */ boolean enabled;

    public /* synthetic */ MilatroCallMuteRunnable(MilatroCall milatroCall, boolean z, int i) {
        this.operation = i;
        this.call = milatroCall;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.b(this.enabled);
                return;
            default:
                this.call.a(this.enabled);
                return;
        }
    }

}
