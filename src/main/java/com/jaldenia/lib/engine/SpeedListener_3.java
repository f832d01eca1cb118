package com.jaldenia.lib.engine;

final class SpeedListener_3 extends CountdownTimer2 {
    final SpeedListener owner;

    public SpeedListener_3(SpeedListener speedListener, CountdownTimer2.TimerListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = speedListener;
    }
}
