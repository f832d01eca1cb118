/*
 * Acts as both a dialog click listener and a Play services task success listener. It casts the
 * untyped owner and extra objects by mode and passes them to activity methods. The mode therefore
 * fixes which types owner and extra must hold, and a mismatch fails with ClassCastException when
 * the callback fires.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.sellania.myviettel.model.UserModel;

public final class CaptchaDialogCallback implements OnSuccessListener, UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final Object owner;

    /**
     * The second argument passed to the owner's method; the type it must have depends on mode.
     */
    public final Object extra;

    public CaptchaDialogCallback(int mode, Object o, Object e) { this.mode = mode; this.owner = o; this.extra = e; }

    @Override
    public void onClick(Dialog dialog) {
        // Mode 2 expects a RegisterAutopayPrepaidActivity owner with a UserModel extra; every
        // other mode expects a ChangePackCDActivity owner with a String extra.
        if (mode == 2) ((RegisterAutopayPrepaidActivity) owner).onInfoDialogSubmit((UserModel) extra, dialog);
        else ((ChangePackCDActivity) owner).openVtPayWebView((String) extra, dialog);
    }

    @Override
    public void onSuccess(Object recaptchaTasksClient) {
        // Mode 0 routes the reCAPTCHA client to DeletingErrorActivity. Every other mode, 2
        // included, routes it to GemTrangThaiTheCaoActivity_15.
        if (mode == 0) ((DeletingErrorActivity) owner).onRecaptchaClientReady((CallBackListener) extra, (RecaptchaTasksClient) recaptchaTasksClient);
        else ((GemTrangThaiTheCaoActivity_15) owner).handleRecaptchaClient((CallBackListener)  extra, (RecaptchaTasksClient)  recaptchaTasksClient);
    }
}
