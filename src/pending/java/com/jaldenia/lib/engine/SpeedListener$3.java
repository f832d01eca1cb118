package com.jaldenia.lib.engine;

final class SpeedListener$3 extends CountdownTimer {
    final SpeedListener owner;

    public SpeedListener$3(SpeedListener speedListener, CountdownTimer.TaskListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = speedListener;
    }
}
