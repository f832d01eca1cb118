package milatro.call.tasks;

import com.milatro.call.MilatroCall;

/**
 * Code 0 applies the video-enabled flag and every other value the mute flag.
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
                this.call.applyVideoEnabled(this.enabled);
                return;
            default:
                this.call.applyMute(this.enabled);
                return;
        }
    }

}
