package com.prisator.callkit;

import android.app.Activity;
import android.os.Bundle;

import com.prisator.PrisaTor;

/**
 * The host activity of a call's screen. An outgoing call shows its call fragment here; an
 * accepted incoming call is shown and answered here. The SDK finishes it through removeBridge
 * when the call ends.
 */
public class CallBridgeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrisaTor.instance.setBridge(this);
        PrisaTor.instance.onStart(this);
        if (PrisaTor.isOutGoing) {
            PrisaTor.instance.displayCall();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        PrisaTor.instance.onLeaveHint();
    }
}
