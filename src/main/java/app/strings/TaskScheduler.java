package app.strings;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.security.NativeLib;

public class TaskScheduler {

    private static ScheduledExecutorService executor;
    private static ScheduledFuture<?> scheduledTask;
    public static boolean active;

    static {
        NativeLib.attachClass(23);
        // Explicitly false at class initialization; executor and scheduledTask start null.
        active = false;
    }

    public static native void qnww(Runnable afterExecute);

    public static native void lacl();
}
