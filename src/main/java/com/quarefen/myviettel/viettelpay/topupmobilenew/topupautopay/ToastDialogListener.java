/*
 * Groups small dialog handlers that need no owning object. A back press goes to a static method on
 * TopupAutoPayFragment_2, and a dialog click goes to one of the static dismiss methods on
 * TopupAutoPayFragment, chosen by type. The static showToast helper stands apart from both and
 * uses no instance state.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.util.Toast;

public final class ToastDialogListener implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int type;

    public ToastDialogListener(int type) {
        this.type = type;
    }

    /**
     * Resolves the message text through the presenter's view context and then shows it on the
     * given activity, so messageRes must be a string resource id.
     */
    public static void showToast(TopupAutoPayPresenter topupAutoPayPresenter, int messageRes, Activity activity) {
        Toast.showToast(activity, topupAutoPayPresenter.getViewContext().getString(messageRes));
    }

    /**
     * Ignores type, so every instance behaves the same on a back press.
     */
    @Override
    public void onBackPressDialog() {
        TopupAutoPayFragment_2.handleBackPressDialog();
    }

    @Override
    public void onClick(Dialog dialog) {
        // Every type dismisses the dialog; there is no case 0, so type 0 and any value above 4
        // go through dismissResultDialogOnClose.
        switch (this.type) {
            case 1:
                TopupAutoPayFragment.dismissDialog(dialog);
                return;
            // Types 2 and 3 share the same handler.
            case 2:
                TopupAutoPayFragment.dismissDialogOnCancel(dialog);
                return;
            case 3:
                TopupAutoPayFragment.dismissDialogOnCancel(dialog);
                return;
            case 4:
                TopupAutoPayFragment.dismissResultDialog(dialog);
                return;
            default:
                TopupAutoPayFragment.dismissResultDialogOnClose(dialog);
                return;
        }
    }
}
