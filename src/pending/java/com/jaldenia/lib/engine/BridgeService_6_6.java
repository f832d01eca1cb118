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
        TestSession keySession = (TestSession) (keyArgs[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        keyArgs[1] = this.val$key;
        TestSession.dispatch(keyArgs, 145705175, -145705175, System.identityHashCode(keySession));
        Object[] valueArgs = new Object[2];
        TestSession valueSession = (TestSession) (valueArgs[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        valueArgs[1] = this.val$value;
        TestSession.dispatch(valueArgs, 725015351, -725015349, System.identityHashCode(valueSession));
    }
}
