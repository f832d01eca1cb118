/*
 * Adapter that lets ChangePackageActivity serve as both a Flutter method-channel handler and a
 * popup button listener. Each call is passed straight to the activity with its arguments
 * unchanged.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.obtevo.ttc.viewbox.InterfaceContract;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ChangePackageActivityCallback implements MethodChannel.MethodCallHandler, InterfaceContract.Button {
    public final ChangePackageActivity activity;

    public ChangePackageActivityCallback(ChangePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        // The clicked button index reaches onSuccessPopupDismissed as given.
        this.activity.onSuccessPopupDismissed(i);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        this.activity.handleMethodCall(methodCall, result);
    }
}
