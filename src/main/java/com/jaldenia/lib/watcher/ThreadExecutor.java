package com.jaldenia.lib.watcher;

import java.util.concurrent.Executor;

final class ThreadExecutor implements Executor {
    Thread thread;

    public static void run(Runnable runnable) {
        runSafely(runnable);
    }

    private static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (NullPointerException ignored) {

        }
    }

    @Override
    public final void execute(Runnable command) {
        thread = new Thread(new SwitchRunnable(command, 1));
        thread.start();
    }

    public ThreadExecutor() {}
}
