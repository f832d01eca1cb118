/*
 * Runnable that reloads the home fragment's service lists through the main activity's shared
 * instance.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.activity.NMainActivity;

class OtpRegisterRefresh implements Runnable {
    final OtpRegisterCallback this$3;

    public OtpRegisterRefresh(OtpRegisterCallback otpRegisterCallback) {
        this.this$3 = otpRegisterCallback;
    }

    @Override
    public void run() {
        // Does nothing if the callback's activity is null, no main activity or home fragment
        // exists, or the activity is finishing.
        if (!(this.this$3.listener.callback.activity == null || NMainActivity.getInstance() == null || NMainActivity.getInstance().fragmentHome == null || NMainActivity.getInstance().isFinishing())) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
    }
}
