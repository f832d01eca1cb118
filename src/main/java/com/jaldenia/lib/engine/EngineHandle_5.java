package com.jaldenia.lib.engine;

final class EngineHandle_5 extends CountdownTimer2 {
    final EngineHandle owner;

    public EngineHandle_5(EngineHandle engineHandle, CountdownTimer2.TimerListener taskListener) {
        super(1000L, 1000L, 0L, taskListener);
        this.owner = engineHandle;
    }
}
