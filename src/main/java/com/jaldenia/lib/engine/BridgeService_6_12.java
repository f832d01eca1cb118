package com.jaldenia.lib.engine;

final class BridgeService_6_12 implements Runnable {
    final BridgeService_6 this$1;
    final String command;

    public BridgeService_6_12(BridgeService_6 outer, String command) {
        this.this$1 = outer;
        this.command = command;
    }

    @Override
    public final void run() {
        this.this$1.this$0.sendActionBroadcast(this.command);
    }
}
