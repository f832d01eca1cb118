/*
 * Serves as a click, back-press and dismiss listener for dialogs. A click dismisses the dialog it
 * is given, whatever the kind. A back press calls the static MSimContractInfoFragment.emptyAction.
 * A dismiss event does nothing. The only state is the kind passed to the constructor.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;

public final class DialogActionListener implements UIDialogImageCustomEdit.UIDialogCustomListener, LinkHtmlDialog.OnBackPressDialog, DialogUtils.EventDismissDialogListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onBackPressDialog() {
        MSimContractInfoFragment.emptyAction();
    }

    @Override
    public void onDismiss() {
    }
}
