package milatro.call.tasks;

import com.milatro.call.MilatroCall2;

/**
 * Runs one of three argument-free MilatroCall2 methods. Codes 0 and 1 select b and c, and
 * everything else selects d.
 */
public final /* synthetic */ class MilatroCall2ActionRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall2 call;

    public /* synthetic */ MilatroCall2ActionRunnable(MilatroCall2 milatroCall2, int i) {
        this.operation = i;
        this.call = milatroCall2;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.b();
                return;
            case 1:
                this.call.c();
                return;
            default:
                this.call.d();
                return;
        }
    }

}
