package com.jaldenia.lib.engine;

final class BridgeService_6_10 implements Runnable {
    final BridgeService_6 this$1;
    final IBridgeActivity activity;

    public BridgeService_6_10(BridgeService_6 outer, IBridgeActivity activity) {
        this.this$1 = outer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.this$1.this$0.setActivityBridge(this.activity);
        this.this$1.this$0.registerEventReceiver();
    }
}
