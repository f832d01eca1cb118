package milatro.call.tasks;

import com.milatro.call.MilatroCall2;

/**
 * Here code 0 calls a and other values call b, the opposite of MilatroCallMuteRunnable. Keep
 * callers' codes matched to this class.
 */
public final /* synthetic */ class MilatroCall2MuteRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall2 call;
    public final /* synthetic */ boolean enabled;

    public /* synthetic */ MilatroCall2MuteRunnable(MilatroCall2 milatroCall2, boolean z, int i) {
        this.operation = i;
        this.call = milatroCall2;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.a(this.enabled);
                return;
            default:
                this.call.b(this.enabled);
                return;
        }
    }

}
