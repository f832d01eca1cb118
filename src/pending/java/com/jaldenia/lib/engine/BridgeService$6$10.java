package com.jaldenia.lib.engine;

final class BridgeService$6$10 implements Runnable {
    final BridgeService$6 this$1;
    final IBridgeActivity activity;

    public BridgeService$6$10(BridgeService$6 outer, IBridgeActivity activity) {
        this.this$1 = outer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.this$1.this$0.registerActivity(this.activity);
        this.this$1.this$0.onActivityRegistered();
    }
}
