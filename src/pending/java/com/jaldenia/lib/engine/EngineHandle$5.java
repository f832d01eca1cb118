package com.jaldenia.lib.engine;

final class EngineHandle$5 extends CountdownTimer {
    final EngineHandle owner;

    public EngineHandle$5(EngineHandle engineHandle, CountdownTimer.TaskListener taskListener) {
        super(1000L, 1000L, 0L, taskListener);
        this.owner = engineHandle;
    }
}
