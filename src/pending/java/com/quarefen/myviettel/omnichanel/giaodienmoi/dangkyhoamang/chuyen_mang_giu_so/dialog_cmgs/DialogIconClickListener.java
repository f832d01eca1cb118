/*
 * Serves two unrelated callbacks and keeps its target as a plain Object: a dialog click goes to
 * the result fragment's handler along with the dialog, and an end-icon click calls
 * onScanSerialClick on the register-condition dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Dialog;

import com.obtevo.CustomEditText2;
import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogIconClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener, CustomEditText2.OnIconEndClickListener {
    public final Object target;

    public DialogIconClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onClick(Dialog dialog) {
        // The target must match the callback that fires; a target of the wrong type throws
        // ClassCastException.
        ResultTraCuuChuyenMangGiuSoDialogFragment$6.handleCancelOrderDialogClick((ResultTraCuuChuyenMangGiuSoDialogFragment$6) this.target, dialog);
    }

    @Override
    public void onIconEndClick() {
        ((DialogRegisterCondition) this.target).onScanSerialClick();
    }
}
