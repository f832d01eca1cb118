package com.jaldenia.lib.engine;

import android.os.RemoteException;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class BridgeService_6_13 implements Runnable {
    final BridgeService_6 this$1;

    public BridgeService_6_13(BridgeService_6 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22350);
            }
        } catch (RemoteException e) {
        }
        ResultDatabase database = new ResultDatabase(this.this$1.this$0.context);
        List records = database.getAll();
        database.close();
        ArrayList results = new ArrayList();
        for (int i = 0; i < records.size(); i++) {
            TestResultBuilder builder;
            try {
                builder = new Gson().fromJson(((SerializedRecord) records.get(i)).getGson(), TestResultBuilder.class);
            } catch (Exception | IncompatibleClassChangeError e) {
                return;
            }
            results.add(builder.toResult());
        }
        Gson gson = new Gson();
        try {
            if (this.this$1.this$0.activity != null) {
                ResultCache encryptor = new ResultCache();
                encryptor.setContext(this.this$1.this$0.context);
                IBridgeActivity activity = this.this$1.this$0.activity;
                if (activity != null) {
                    activity.saveResultFromDb(22360, encryptor.savePref(gson.toJson(results)));
                    return;
                }
            }
            return;
        } catch (RemoteException e) {
        } catch (IncompatibleClassChangeError e) {
            this.this$1.this$0.reportStatusAndStop();
        }
    }
}
