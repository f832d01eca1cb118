package com.jaldenia.lib.engine;

final class BridgeService$6$12 implements Runnable {
    final BridgeService$6 this$1;
    final String command;

    public BridgeService$6$12(BridgeService$6 outer, String command) {
        this.this$1 = outer;
        this.command = command;
    }

    @Override
    public final void run() {
        this.this$1.this$0.executeCommand(this.command);
    }
}
