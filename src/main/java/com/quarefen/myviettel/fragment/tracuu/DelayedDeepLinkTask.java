/*
 * Adapts a Google Play services task to a CallBackListener: a failure hands the exception to
 * TraCuuFragment.notifyRecaptchaFailure, and a success hands the result as a String to
 * TraCuuFragment.invokeCaptchaListener.
 */
package com.quarefen.myviettel.fragment.tracuu;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DelayedDeepLinkTask implements
        OnFailureListener, OnSuccessListener {
    public final CallBackListener listener;

    public DelayedDeepLinkTask(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception exc) {
        TraCuuFragment.notifyRecaptchaFailure(this.listener, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast expects the task to yield a String; any other result type throws
        // ClassCastException here.
        TraCuuFragment.invokeCaptchaListener(this.listener, (String) obj);
    }
}
