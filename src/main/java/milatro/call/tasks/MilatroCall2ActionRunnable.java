package milatro.call.tasks;

import com.milatro.call.MilatroCall2;

/**
 * Runs one of three argument-free MilatroCall2 methods. Code 0 (startSession) publishes the local
 * video, 1 (resetCallState) releases the call, and everything else (resumeVideo) rejoins the room.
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
                this.call.publishLocalVideo();
                return;
            case 1:
                this.call.releaseResources();
                return;
            default:
                this.call.leaveRoom();
                return;
        }
    }

}
