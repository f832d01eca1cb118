package com.jaldenia.lib.engine;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewConfiguration;

final class BridgeService_6_3 implements Runnable {
    final BridgeService_6 this$1;

    public BridgeService_6_3(BridgeService_6 outer) {
        this.this$1 = outer;
    }

    // Asks the server hello for the browse test type, as the test service does before a browse test: its answer holds
    // the browse config (the session's IP info), announced by 35010 (35030 on failure).
    @Override
    public final void run() {
        try {
            IBridgeActivity activity = this.this$1.this$0.activity;
            if (activity != null) {
                activity.getEvent(35000);
            }
        } catch (RemoteException e) {
        }
        Object[] typeOut = new Object[1];
        TestService.decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 505,
                (char) (13256 - View.MeasureSpec.makeMeasureSpec(0, 0)), 4 - (android.os.Process.myTid() >> 22), typeOut);
        new PingTask(this.this$1.this$0.context, ((String) typeOut[0]).intern()).submit();
    }
}
