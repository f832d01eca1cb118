/*
 * Gives several dialog kinds one listener whose only state is an int selector, and forwards each
 * event to a static handler on one of the order fragments. onClick and onDismiss each switch on
 * the value with their own cases, while the back-press and positive-click methods ignore it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;

import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;

public final class DialogButtonListener implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.IOnDismissListener,
        UiDialogWarning.UIDialogWarningListener, DialogUtils.EventDismissDialogListener,
        UIDialogImageCustomEdit.UIDialogCustomListener {
    // Selects which static handler the dialog events forward to.
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override
    public void onBackPressDialog() {
        PaymentView$7.runEmptyAction();
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 6, 7 and 8 each pick one fragment's dismiss helper, and any other value, including
        // the dismiss-side values 1, 3 and 4, reaches VerifyInformationFragment.dismissDialog.
        switch (this.type) {
            case 6:
                CompleteOrderFragment.closeDialog(dialog);
                return;
            case 7:
                SelectPackDataFragment.dismissDialog(dialog);
                return;
            case 8:
                VerifyInformationFragment.dismissDialogQuietly(dialog);
                return;
            default:
                VerifyInformationFragment.dismissDialog(dialog);
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Here 1, 3 and 4 name specific dismiss handlers, and anything else, such as 6, reaches
        // onInfoDismissed.
        switch (this.type) {
            case 1:
                CompleteOrderFragment.onWarningDismissed();
                return;
            case 3:
                CompleteOrderFragment.onErrorDismissed();
                return;
            case 4:
                CompleteOrderFragment.onNoticeDismissed();
                return;
            default:
                CompleteOrderFragment.onInfoDismissed();
                return;
        }
    }

    @Override
    public void onPositiveClick() {
        CompleteOrderFragment.onWarningPositiveClick();
    }
}
