package com.jaldenia.lib.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchdogTest {

    // Guards that a watchdog can be started again once it has finished.
    @Test
    public void start_afterFinished_runsAgain() throws Exception {
        final int[] finishedCount = {0};
        Watchdog watchdog = new Watchdog(0L, () -> finishedCount[0]++);
        watchdog.start();
        awaitTick();
        assertEquals(1, finishedCount[0]);

        watchdog.start();
        awaitTick();
        assertEquals(2, finishedCount[0]);
    }

    // Guards that a probe round's countdown can be started again once it has finished.
    @Test
    public void countdownStart_afterFinished_runsAgain() throws Exception {
        final int[] finishedCount = {0};
        CountdownTimer2 timer = new CountdownTimer2(0L, 10000L, 0L, new CountdownTimer2.TimerListener() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onTick(long remainingTime) {
            }

            @Override
            public void onFinished() {
                finishedCount[0]++;
            }
        });
        timer.start();
        awaitTick();
        assertEquals(1, finishedCount[0]);

        timer.start();
        awaitTick();
        assertEquals(2, finishedCount[0]);
    }

    private static void awaitTick() throws InterruptedException {
        Thread.sleep(100L);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
