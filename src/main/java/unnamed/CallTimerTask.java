package unnamed;

import com.milatro.call.MilatroCall2;

import java.util.TimerTask;

/**
 * Ticks once a second from the first successful publish of a room call: counts the seconds the
 * call has run and keeps its duration.
 */
public final class CallTimerTask extends TimerTask {
    public final MilatroCall2 call;

    public CallTimerTask(MilatroCall2 call) {
        this.call = call;
    }

    @Override
    public final void run() {
        call.elapsedTicks++;
        call.duration = call.elapsedTicks;
    }
}
