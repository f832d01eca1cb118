package com.jaldenia.lib.engine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BridgeService_6_16_4 extends TypeToken<List<TestResultBuilder>> {
    final BridgeService_6_16 this$2;

    public BridgeService_6_16_4(BridgeService_6_16 outer) {
        this.this$2 = outer;
    }
}
