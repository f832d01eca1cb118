package com.jaldenia.lib.watcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class RepeatingTimer {
    boolean stopped = false;
    private long delayMs;
    private final long periodMs;
    final Listener listener;
    ScheduledExecutorService executor;
    final Handler handler = new Handler(Looper.getMainLooper());
    long deadline;

    public RepeatingTimer(long delayMs, long periodMs, Listener listener) {
        this.delayMs = delayMs;
        this.deadline = SystemClock.elapsedRealtime() + this.delayMs;
        this.periodMs = periodMs;
        this.listener = listener;

        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public final synchronized void stop() {
        stopped = true;
    }

    public final synchronized void start() {
        if (stopped || executor.isShutdown()) {
            // the last run's tick shuts its executor down once stopped or finished: run again on a new one
            executor.shutdown();
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        stopped = false;
        deadline = SystemClock.elapsedRealtime() + this.delayMs;
        executor.scheduleWithFixedDelay(new TickRunnable(), 0L, periodMs, TimeUnit.MILLISECONDS);
    }

    public interface Listener {
        void onTick();
        void onFinish();
    }

    public final class TickRunnable implements Runnable {

        @Override
        public final void run() {
            handler.post(new Runnable() {
                final long remainingMs = deadline - SystemClock.elapsedRealtime();
                @Override
                public final void run() {
                    if (stopped) {
                        executor.shutdown();
                    } else if (remainingMs <= 0) {
                        listener.onFinish();
                        executor.shutdown();
                    } else {
                        listener.onTick();
                    }
                }
            });
        }
    }
}
