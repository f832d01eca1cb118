/*
 * Runnable that PeriodicScheduler runs on every tick; each run makes one native check.
 */
package app.guard;

public class PeriodicCheckTask implements Runnable {
    @Override
    public void run() {
        NativeBridge.izptkm();
    }
}
