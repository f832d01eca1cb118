package milatro.call.tasks;

import com.milatro.call.MilatroCall2;
import com.milatro.listener.StatusListener;

/**
 * Codes 0 to 3 make the call, send ringing, switch the camera device and answer. Every other
 * value, not only 4, stops the screen capture, so a wrong code silently runs that.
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
                this.call.sendMakeCallRequest(this.listener);
                return;
            case 1:
                this.call.sendRinging(this.listener);
                return;
            case 2:
                this.call.switchCameraDevice(this.listener);
                return;
            case 3:
                this.call.answerInternal(this.listener);
                return;
            default:
                this.call.unpublishScreen(this.listener);
                return;
        }
    }

}
