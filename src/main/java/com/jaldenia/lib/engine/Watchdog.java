/*
 * One-shot timeout that calls onFinished on the main thread once durationMs has passed since
 * start. start re-bases the deadline, replaces a shut-down executor and schedules a tick every 10
 * ms. Each tick measures the remaining time on the executor thread, then posts the decision to the
 * main looper. cancel only sets a flag, so the next posted tick shuts the executor down without
 * notifying the listener.
 */
package com.jaldenia.lib.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Watchdog
{
    //region private fields
    //
    final Handler handler;

    private long durationMs;
    long deadlineMs;
    final WatchdogListener listener;

    boolean cancelled;
    boolean finished;
    // Posé par le premier tick qui constate l'annulation ; ce tick arrête l'executor.
    boolean shutdownSent;

    ScheduledExecutorService executor;
    //
    //endregion

    public Watchdog(long durationMs, WatchdogListener listener) {
        handler = new Handler(Looper.getMainLooper());
        cancelled = false;

        this.durationMs = durationMs;
        deadlineMs = SystemClock.elapsedRealtime() + this.durationMs;
        this.listener = listener;
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    //region interface
    //

    public interface WatchdogListener {
        void onFinished();
    }
    //endregion

    //region private methods
    //

    public final class TickTask implements Runnable {
        @Override
        public void run() {
            handler.post(new Runnable() {
                // The remaining time is captured on the executor thread when the post is built, so
                // it can be slightly stale by the time the main thread runs it.
                final long remainingTime = deadlineMs - SystemClock.elapsedRealtime();

                @Override
                public void run() {
                    if (cancelled && !shutdownSent){
                        shutdownSent = true;
                        // Annulé : arrêt de l'executor sans notifier l'écouteur.
                        executor.shutdown();
                    } else if(remainingTime <= 0 && !finished){
                        finished = true;
                        listener.onFinished();
                        executor.shutdown();
                    }
                }
            });
        }
    }
    //endregion

    //region public methods
    //

    public synchronized final void cancel() {
        this.cancelled = true;
    }

    public synchronized final void start() {
        this.finished = false;
        this.cancelled = false;
        this.shutdownSent = false;
        this.deadlineMs = SystemClock.elapsedRealtime() + durationMs;
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
        // With zero initial delay the first check runs at once, so a durationMs of 0 or less
        // finishes on that first tick.
        this.executor.scheduleWithFixedDelay(new TickTask(), 0L, 10L, TimeUnit.MILLISECONDS);
    }
    //endregion
}
