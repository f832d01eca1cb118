package com.jaldenia.lib.engine;

final class BridgeService$6$15 implements Runnable {
    final BridgeService$6 this$1;

    public BridgeService$6$15(BridgeService$6 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        this.this$1.this$0.executeAction();
    }
}
