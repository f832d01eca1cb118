package com.jaldenia.lib.watcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The countdown timer the watcher and its probes run on. */
@RunWith(RobolectricTestRunner.class)
public class RepeatingTimerTest {

    private int finished;

    private void runFirstTick() throws InterruptedException {
        // the tick comes from the executor's thread; let it post, then run it on the main looper
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A timer that has finished once starts and finishes again
    @Test
    public void startsAgainAfterFinishing() throws InterruptedException {
        RepeatingTimer timer = new RepeatingTimer(0L, 10000L, new RepeatingTimer.Listener() {
            @Override public void onTick() {}
            @Override public void onFinish() { finished++; }
        });
        timer.start();
        runFirstTick();
        assertEquals(1, finished);

        timer.start();
        runFirstTick();
        assertEquals(2, finished);
    }
}
