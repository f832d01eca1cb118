package milatro.call.tasks;

import com.milatro.call.MilatroCall2;
import com.milatro.listener.StatusListener;

/**
 * Code 0 rejects (busy), 1 hangs up, and any other value switches to the named camera. The text is stored exactly as given, null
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
                this.call.sendBusy(this.listener, this.text);
                return;
            case 1:
                this.call.endCall(this.listener, this.text);
                return;
            default:
                this.call.switchTrackCamera(this.listener, this.text);
                return;
        }
    }

}
