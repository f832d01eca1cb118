package com.jaldenia.lib.engine;

final class SpeedListener_2 implements Watchdog.WatchdogListener {
    private static int flowStep = 1;
    private static int flowState;
    private static char[] table = {};
    final SpeedListener owner;

    public SpeedListener_2(SpeedListener speedListener) {
        this.owner = speedListener;
    }

    @Override // com.jaldenia.lib.engine.Watchdog.WatchdogListener
    public final void onFinished() {
        flowState = (flowStep + 37) % 128;
        Object[] args = new Object[1];
        SpeedListener.dispatch(args, -2065301784, 2065301784, System.identityHashCode(args[0] = this.owner));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().step = 32040;
        this.owner.setStatus(32400);
        this.owner.setTimedOut(Boolean.TRUE);
        this.owner.finish();
        int next = flowStep + 29;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
