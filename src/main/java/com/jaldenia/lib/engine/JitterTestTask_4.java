package com.jaldenia.lib.engine;

final class JitterTestTask_4 extends CountdownTimer2 {
    final JitterTestTask owner;

    public JitterTestTask_4(JitterTestTask jitterTestTask, CountdownTimer2.TimerListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = jitterTestTask;
    }
}
