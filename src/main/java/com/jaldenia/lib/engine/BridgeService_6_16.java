package com.jaldenia.lib.engine;

import android.os.RemoteException;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

final class BridgeService_6_16 implements Runnable {
    final BridgeService_6 this$1;
    final String payload;

    public BridgeService_6_16(BridgeService_6 outer, String payload) {
        this.this$1 = outer;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22600);
            }
        } catch (RemoteException e) {
        }
        Gson gson = new Gson();
        Type type = new BridgeService_6_16_4(this).getType();
        List list;
        try {
            ResultCache encryptor = new ResultCache();
            encryptor.setContext(this.this$1.this$0.context);
            list = (List) gson.fromJson(encryptor.loadJson(this.payload), type);
        } catch (IncompatibleClassChangeError e) {
            this.this$1.this$0.reportStatusAndStop();
            return;
        }
        if (list != null) {
            ResultDatabase database = new ResultDatabase(this.this$1.this$0.context);
            for (int i = 0; i < list.size(); i++) {
                ResultDatabase.dispatch(new Object[]{database, (TestResultBuilder) list.get(i)}, -8898449, 8898451, System.identityHashCode(database));
                try {
                    IBridgeActivity activity = this.this$1.this$0.activity;
                    if (activity != null) {
                        activity.insertResultTimer(22610, (int) ((double) i / list.size() * 100.0));
                    }
                } catch (RemoteException e) {
                }
            }
            database.close();
        }
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22620);
            }
        } catch (RemoteException e) {
        }
    }
}
