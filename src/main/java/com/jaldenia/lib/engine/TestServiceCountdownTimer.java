/*
 * Countdown timer tied to one TestService; it hands the given length j, 1000, 0 and the listener
 * to CountdownTimer2.
 */
package com.jaldenia.lib.engine;

final class TestServiceCountdownTimer extends CountdownTimer2 {

    final TestService testService;

    public TestServiceCountdownTimer(TestService testService, long j, TimerListener timerListener) {
        super(j, 1000, 0, timerListener);
        this.testService = testService;
    }
}
