/*
 * Routes dialog events to static handlers on several fragments, chosen by an actionType fixed at
 * construction, so one class serves terms back-presses, validate and error popup clicks, and an
 * upload warning. No fragment instance is held, and every handler it calls is static. It also
 * offers a small text comparison helper.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;
import android.widget.TextView;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

/**
 * Handles dialog dismissal and navigation actions.
 */
public final class DialogActionListener implements LinkHtmlDialog.OnBackPressDialog,
        UIDialogImageCustom.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        UiDialogWarning.UIDialogWarningListener {
    /**
     * Values split by callback: 0 and 1 for back-press, 2 to 10 for dialog clicks. Any other value
     * falls to each switch's default; for example, 5 in onBackPressDialog goes to the step-2
     * fragment.
     */
    public final int actionType;

    public DialogActionListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void onBackPressDialog() {
        switch (actionType) {
            case 0:
                BsPaymentCompleteFragment.onTermsDialogBack();
                break;
            case 1:
            default:
                BsPaymentCompleteNewStep2Fragment.onTermsDialogBack();
                break;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (actionType) {
            case 2:
                BsContractCompleteFragment.dismissValidatePopup(dialog);
                break;
            case 3:
                BsContractCompleteFragment.dismissValidatePopupAndClose(dialog);
                break;
            case 4:
                BsContractCompleteFragment.closeErrorPopup(dialog);
                break;
            case 5:
                BsContractCompleteFragment.dismissErrorPopup(dialog);
                break;
            case 6:
                BsContractCompleteNewFragment.closeErrorPopupOnClose(dialog);
                break;
            case 7:
                BsContractCompleteNewFragment.closeErrorPopup(dialog);
                break;
            case 8:
                BsContractCompleteNewFragment.closeValidatePopupOnClose(dialog);
                break;
            case 9:
                BsContractCompleteNewFragment.closeValidatePopup(dialog);
                break;
            case 10:
                BsUploadImageCompleteFragment.closeDialog(dialog);
                break;
            default:
                BsUploadImageCompleteFragment.dismissDialog(dialog);
                break;
        }
    }

    /**
     * Ignores actionType, so every instance forwards the positive click to the same static
     * handler.
     */
    @Override
    public void onPositiveClick() {
        BsUploadImageCompleteNewFragment.emptyDialogWarningAction();
    }

    /**
     * Returns true only when the view's current text, converted to a String, equals expectedText;
     * expectedText must not be null because equals is invoked on it.
     */
    public static boolean isTextEqual(TextView view, String expectedText) {
        return expectedText.equals(view.getText().toString());
    }
}
