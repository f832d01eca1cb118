/*
 * Routes clicks from the registration dialogs to static navigation helpers on
 * ChooseIdentityDocumentFragment, with one listener instance per dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class ChooseIdentityDocumentDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, DialogCheckInformationSuccess.OnResult, UIDialogImageCustomV5New2.UIDialogCustomListener {

    /**
     * Fixed at construction. A value of 0 sends a click to registration at a store; any other
     * value returns to the main screen.
     */
    public final int dialogType;
    public final ChooseIdentityDocumentFragment fragment;

    public ChooseIdentityDocumentDialogListener(ChooseIdentityDocumentFragment fragment, int dialogType) {
        this.dialogType = dialogType;
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(Dialog dialog) {
        switch (dialogType) {
            case 0:
                ChooseIdentityDocumentFragment.goToRegInfoAtStore(fragment, dialog);
                break;
            default:
                ChooseIdentityDocumentFragment.returnToMainScreen(fragment, dialog);
        }
    }

    /**
     * Fires from the information-check result dialog and always hands the fragment to
     * goHomeAfterBcaFail, whatever dialogType holds.
     */
    @Override
    public void onResultListener() {
        ChooseIdentityDocumentFragment.goHomeAfterBcaFail(fragment);
    }
}
