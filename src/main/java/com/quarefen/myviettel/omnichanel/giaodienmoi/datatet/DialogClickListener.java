/*
 * Dialog button listener that only dismisses the dialog it is handed, with no other action.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class DialogClickListener implements UIDialogImageCustom.UIDialogCustomListener {

    @Override
    public final void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
