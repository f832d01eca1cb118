/*
 * Executor that starts a new thread for each command, wrapped in TaskRunnable mode 2 so a
 * NullPointerException from the command is swallowed.
 */
package com.jaldenia.lib.engine;

import java.util.concurrent.Executor;

final class ThreadExecutor implements Executor
{
    /**
     * Holds only the most recently started thread; each execute overwrites it.
     */
    Thread thread;

    // Exécute la tâche en ignorant une éventuelle NullPointerException.
    public static void runSafely(Runnable command) {
        try {
            command.run();
        } catch (NullPointerException unused) {
        }
    }

    @Override
    public void execute(Runnable command) {
        this.thread = new Thread(new TaskRunnable(command, 2));
        this.thread.start();
    }

    public ThreadExecutor() {
    }
}
