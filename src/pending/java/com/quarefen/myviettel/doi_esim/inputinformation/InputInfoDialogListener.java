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
                MVInputInformationFragment.onFirstDialogClicked(dialog);
                return;
            case 1:
                MVInputInformationFragment.onSecondDialogClicked(dialog);
                return;
            // Any action other than 0 or 1 reaches the third handler, including out-of-range
            // values.
            default:
                MVInputInformationFragment.onThirdDialogClicked(dialog);
                return;
        }
    }

    @Override
    public void onDismiss() {
        switch (this.action) {
            case 2:
                MVInputInformationFragment.onThirdDialogDismissed();
                return;
            // Actions 0 and 1 share this dismissal handler and only action 2 has its own, so click
            // and dismiss routing do not match one to one.
            default:
                MVInputInformationFragment.onDialogDismissed();
                return;
        }
    }
}
