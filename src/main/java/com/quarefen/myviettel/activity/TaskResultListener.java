/*
 * Turns the success or failure of a Play services task into a call to a static helper, passing
 * along the stored CallBackListener. The helpers live on the DeletingErrorActivity or
 * GemTrangThaiTheCaoActivity classes.
 */
package com.quarefen.myviettel.activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskResultListener implements OnFailureListener, OnSuccessListener {
    public final int mode;
    public final CallBackListener listener;
    public TaskResultListener(CallBackListener l, int mode) { this.mode = mode; this.listener = l; }

    @Override
    public void onSuccess(Object value) {
        // On success, only mode 2 reaches DeletingErrorActivity, and the value must be a String in
        // every mode.
        switch (mode) {
            case 2: DeletingErrorActivity.notifyResultListener(listener, (String) value); break;
            default: GemTrangThaiTheCaoActivity.deliverCaptchaResult(listener, (String) value);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Failure tests mode 0 instead, so a mode-2 instance sends failures to
        // GemTrangThaiTheCaoActivity_15 while its successes go to DeletingErrorActivity.
        if (mode == 0) DeletingErrorActivity.notifyRecaptchaFailed(listener, exception);
        else GemTrangThaiTheCaoActivity_15.handleRecaptchaFailure(listener, exception);
    }
}
