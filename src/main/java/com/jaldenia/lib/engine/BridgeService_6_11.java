package com.jaldenia.lib.engine;

import android.os.RemoteException;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class BridgeService_6_11 implements Runnable {
    final BridgeService_6 this$1;
    final long testId;

    public BridgeService_6_11(BridgeService_6 outer, long testId) {
        this.this$1 = outer;
        this.testId = testId;
    }

    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(22300);
            }
        } catch (RemoteException e) {
        }
        ResultDatabase database = new ResultDatabase(this.this$1.this$0.context);
        List records = database.getByTestId(this.testId);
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
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.saveResultFromDbById(22310, gson.toJson(results));
            }
            return;
        } catch (RemoteException e) {
        } catch (IncompatibleClassChangeError e) {
            this.this$1.this$0.reportStatusAndStop();
        }
    }
}
