package vn.weldalia.sdk.analytic.utils;

import java.util.concurrent.ThreadFactory;

import vn.weldalia.sdk.Logger;

/**
 * Makes daemon threads with the given name whose uncaught exceptions are logged instead of
 * ending the process.
 */
public final class AutoHandleExceptionThreadFactory implements ThreadFactory {
    private final String mName;

    public AutoHandleExceptionThreadFactory(String name) {
        mName = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, mName);
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Logger.e(e.toString());
            }
        });
        return thread;
    }
}
