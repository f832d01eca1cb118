/*
 * Starts a single background thread that runs PeriodicCheckTask over and over. The first delay and
 * the gap between runs come from native code, in milliseconds.
 */
package app.guard;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PeriodicScheduler {

    public static boolean initialized = false;

    public static void start() {

        // The flag makes repeat calls return without creating another executor.
        if (initialized) return;
        initialized = true;

        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();

        // With a fixed delay, the gap is measured from the end of one run to the start of the
        // next, so runs never overlap.
        scheduler.scheduleWithFixedDelay(
                new PeriodicCheckTask(),
                NativeBridge.jxeud(),  // ms initial delay
                NativeBridge.jrx(),    // ms between runs
                TimeUnit.MILLISECONDS
        );
    }
}
