package com.jaldenia.lib.engine;

final class JitterTestTask$4 extends CountdownTimer2 {
    final JitterTestTask owner;

    public JitterTestTask$4(JitterTestTask jitterTestTask, CountdownTimer2.TimerListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = jitterTestTask;
    }
}
