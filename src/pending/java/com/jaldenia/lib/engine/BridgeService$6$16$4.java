package com.jaldenia.lib.engine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BridgeService$6$16$4 extends TypeToken<List<TestResultBuilder>> {
    final BridgeService$6$16 this$2;

    public BridgeService$6$16$4(BridgeService$6$16 outer) {
        this.this$2 = outer;
    }
}
