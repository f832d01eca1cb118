/*
 * Receives the outcome of a task that yields a RecaptchaTasksClient and passes it to
 * NNapTheCaoDialog_31, along with the CallBackListener captured at construction. On success the
 * client goes to onCaptchaReady, and on failure the exception goes to onCaptchaFailed.
 */
package com.sellania.myviettelV2.dialog;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaResultListener implements OnSuccessListener, OnFailureListener {
    public final NNapTheCaoDialog_31 owner;
    public final CallBackListener listener;

    public RecaptchaResultListener(NNapTheCaoDialog_31 owner, CallBackListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {
        this.owner.onCaptchaFailed(this.listener, e);
    }

    @Override
    public void onSuccess(Object obj) {
        // The raw listener type delivers the result as Object, so a result of any other type
        // throws ClassCastException here.
        RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) obj;
        this.owner.onCaptchaReady(this.listener, recaptchaTasksClient);
    }
}
