package milatro.call.tasks;

import com.milatro.call.MilatroCall2;
import com.milatro.listener.StatusListener;

/**
 * Code 0 maps to b, 1 to a, and any other value to c. The text is stored exactly as given, null
 * included, with no check.
 */
public final /* synthetic */ class MilatroCall2NameRunnable implements Runnable {
    public final /* synthetic */ int operation;
    public final /* synthetic */ MilatroCall2 call;
    public final /* synthetic */ StatusListener listener;
    public final /* synthetic */ String text;

    public /* synthetic */ MilatroCall2NameRunnable(MilatroCall2 milatroCall2, StatusListener statusListener, String str, int i) {
        this.operation = i;
        this.call = milatroCall2;
        this.listener = statusListener;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0:
                this.call.b(this.listener, this.text);
                return;
            case 1:
                this.call.a(this.listener, this.text);
                return;
            default:
                this.call.c(this.listener, this.text);
                return;
        }
    }

}
