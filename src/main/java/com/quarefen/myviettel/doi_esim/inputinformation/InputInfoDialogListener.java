package com.quarefen.myviettel.doi_esim.inputinformation;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;

// Routes dialog clicks and dismissals to the fragment depending on the action index.
public final class InputInfoDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, DialogUtils.EventDismissDialogListener, UIDialogImageCustomV5New2.UIDialogCustomListener {
    public final int action;

    public InputInfoDialogListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (this.action) {
            case 0:
                MVInputInformationFragment.closeNoLoginDialog(dialog);
                return;
            case 1:
                MVInputInformationFragment.closeNoLoginDialogFromButton(dialog);
                return;
            // Any action other than 0 or 1 reaches the third handler, including out-of-range
            // values.
            default:
                MVInputInformationFragment.closeNfcDialog(dialog);
                return;
        }
    }

    @Override
    public void onDismiss() {
        // The fragment's dismiss callbacks (the VNeID error popups) do nothing, whatever the action.
    }
}
