package com.jaldenia.lib.engine;

final class BridgeService_6_8 implements Runnable {

    final BridgeService_6 owner;

    public BridgeService_6_8(BridgeService_6 outer) {
        this.owner = outer;
    }

    @Override
    public final void run() {
        SessionHolder latitudeHolder;
        SessionHolder longitudeHolder;
        new PoolFetcher(this.owner.this$0.context,
                ((LocationData) SessionHolder.dispatch(new Object[]{latitudeHolder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())}, -1038702624, 1038702630, System.identityHashCode(latitudeHolder))).latitude,
                ((LocationData) SessionHolder.dispatch(new Object[]{longitudeHolder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())}, -1038702624, 1038702630, System.identityHashCode(longitudeHolder))).longitude).requestPools();
    }
}
