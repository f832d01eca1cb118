package com.jaldenia.lib.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class CountdownTimer2 {
    //region private field
    //
    final Handler handler;

    long durationMs;

    private final long initialDelayMs;
    /** Échéance courante, re-basée par {@link #start()}. */
    long deadlineMs;

    private final long intervalMs;

    final TimerListener listener;

    boolean cancelled;
    boolean finished;

    ScheduledExecutorService executor;

    //
    //endregion

    //region constructors
    //

    public CountdownTimer2(long durationMs, long intervalMs, long initialDelayMs, TimerListener listener) {
        handler = new Handler(Looper.getMainLooper());
        cancelled = false;

        this.durationMs = durationMs;
        deadlineMs = SystemClock.elapsedRealtime() + this.durationMs;
        this.intervalMs = intervalMs;
        this.listener = listener;
        this.initialDelayMs = initialDelayMs;
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    //endregion

    //region interface
    //

    public interface TimerListener {
        void onCancelled();

        void onTick(long remainingTime);

        void onFinished();
    }
    //endregion

    //region private methods
    //

    public final class TickTask implements Runnable {
        @Override
        public void run() {
            handler.post(new Runnable() {
                final long remainingTime = deadlineMs - SystemClock.elapsedRealtime();

                @Override
                public void run() {
                    if (cancelled) {
                        listener.onCancelled();
                        // Annulé : plus aucun tick ne doit être exécuté.
                        executor.shutdown();
                    } else if (remainingTime <= 0) {
                        finished = true;
                        listener.onFinished();
                        // Échéance atteinte : arrêt de l'executor ; start en reprend un neuf.
                        executor.shutdown();
                    } else
                        listener.onTick(remainingTime);
                }
            });
        }
    }

    //endregion

    //region public methods
    //

    /** Demande l'annulation du timer, appliquée au prochain tick. */
    public synchronized final void cancel() {
        this.cancelled = true;
    }

    /** (Re)lance le planning du timer depuis l'instant courant, sur {@link #durationMs}. */
    public synchronized final void start() {
        this.finished = false;
        this.cancelled = false;
        // Re-base de l'échéance sur la durée nominale.
        this.deadlineMs = SystemClock.elapsedRealtime() + this.durationMs;
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
        this.executor.scheduleWithFixedDelay(new TickTask(), initialDelayMs, intervalMs, TimeUnit.MILLISECONDS);
    }
    //endregion
}
