package com.jaldenia.lib.engine;

import android.os.RemoteException;

final class BridgeService_6_17 implements Runnable {
    final BridgeService_6 this$1;

    public BridgeService_6_17(BridgeService_6 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        ResultDatabase database = new ResultDatabase(this.this$1.this$0.context);
        database.deleteAll();
        database.close();
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22110);
            }
            return;
        } catch (RemoteException e) {
        } catch (IncompatibleClassChangeError e) {
            this.this$1.this$0.reportStatusAndStop();
        }
    }
}
