/*
 * Binds one string to two callbacks of BsUploadImageCompleteFragment. The Boolean NFC result and
 * the edit-dialog click both reach the fragment together with the same text given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class UploadImageEditDialogListener implements CallBackListener, UIDialogImageCustomEdit.UIDialogCustomListener {

    public final BsUploadImageCompleteFragment fragment;
    /**
     * Final, so every callback from this instance uses the value fixed when it was created.
     */
    public final String text;

    public UploadImageEditDialogListener(BsUploadImageCompleteFragment bsUploadImageCompleteFragment, String str) {
        this.fragment = bsUploadImageCompleteFragment;
        this.text = str;
    }

    @Override
    public final void onResultListener(Object obj) {
        this.fragment.onNfcVerified(this.text, (Boolean) obj);
    }

    @Override
    public final void onClick(Dialog dialog) {
        this.fragment.openGuardianScreen(this.text, dialog);
    }
}
