package milatro.call.tasks;

import com.milatro.call.MilatroCall2;

/**
 * Code 0 applies the video-enabled flag and other values the mute flag, as in
 * MilatroCallMuteRunnable.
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
                this.call.applyVideoEnabled(this.enabled);
                return;
            default:
                this.call.applyMute(this.enabled);
                return;
        }
    }

}
