package com.jaldenia.lib.engine;

import android.os.RemoteException;

import com.google.gson.Gson;

import java.util.ArrayList;

final class BridgeService_6_4 implements Runnable {
    final BridgeService_6 this$1;

    public BridgeService_6_4(BridgeService_6 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22250);
            }
        } catch (RemoteException e) {
        }
        ResultDatabase database = new ResultDatabase(this.this$1.this$0.context);
        ArrayList<Long> ids = database.getIds();
        database.close();
        Gson gson = new Gson();
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.saveResultIDFromDb(22260, gson.toJson(ids));
            }
            return;
        } catch (RemoteException e) {
        } catch (IncompatibleClassChangeError e) {
            this.this$1.this$0.reportStatusAndStop();
        }
    }
}
