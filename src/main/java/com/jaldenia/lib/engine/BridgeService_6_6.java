package com.jaldenia.lib.engine;

final class BridgeService_6_6 implements Runnable
{
    final BridgeService_6 this$1;
    final String val$key;
    final String val$value;
    
    public BridgeService_6_6(final BridgeService_6 this$1, final String val$key, final String val$value) {
        this.this$1 = this$1;
        this.val$key = val$key;
        this.val$value = val$value;
    }
    
    @Override
    public final void run() {
        Object[] keyArgs = new Object[2];
        SessionHolder keySession = (SessionHolder) (keyArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        keyArgs[1] = this.val$key;
        SessionHolder.dispatch(keyArgs, 145705175, -145705175, System.identityHashCode(keySession));
        Object[] valueArgs = new Object[2];
        SessionHolder valueSession = (SessionHolder) (valueArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        valueArgs[1] = this.val$value;
        SessionHolder.dispatch(valueArgs, 725015351, -725015349, System.identityHashCode(valueSession));
    }
}
