package com.minedor.callkit;

import android.app.Activity;
import android.os.Bundle;

import com.minedor.MineDor;

/**
 * The host activity of a call's screen. An outgoing call shows its call fragment here; an
 * accepted incoming call is shown and answered here. The SDK finishes it through removeBridge
 * when the call ends.
 */
public class CallBridgeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineDor.instance.setBridge(this);
        MineDor.instance.onStart(this);
        if (MineDor.isOutGoing) {
            MineDor.instance.displayCall();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        MineDor.instance.onLeaveHint();
    }
}
