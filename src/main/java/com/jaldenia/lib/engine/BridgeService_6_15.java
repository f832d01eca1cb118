package com.jaldenia.lib.engine;

final class BridgeService_6_15 implements Runnable {
    final BridgeService_6 this$1;

    public BridgeService_6_15(BridgeService_6 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        this.this$1.this$0.runDispatch();
    }
}
