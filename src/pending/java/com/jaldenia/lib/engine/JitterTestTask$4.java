package com.jaldenia.lib.engine;

final class JitterTestTask$4 extends CountdownTimer {
    final JitterTestTask owner;

    public JitterTestTask$4(JitterTestTask jitterTestTask, CountdownTimer.TaskListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = jitterTestTask;
    }
}
