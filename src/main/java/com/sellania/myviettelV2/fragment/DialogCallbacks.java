/*
 * Forwards dialog button, back-press and dismiss callbacks to static handlers on the buy-card,
 * home and store fragments. The id picks the target only for the button click, while back-press
 * and dismiss always go to the same handler whatever the id.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class DialogCallbacks
        implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.UIDialogCustomListener,
        UIDialogImageCustomEdit.IOnDismissListener,
        UIDialogImageCustomEdit.IClickOutSideListener {
    public final int $id;

    public DialogCallbacks(int id) { this.$id = id; }

    @Override
    public void onBackPressDialog() {
        FragmentBuyCard_4.runEmptyAction();
    }

    @Override
    public void onClick(Dialog dlg) {
        // Ids 1, 3 and 5 have their own handlers; any other id, 0 included, lands on the store's
        // GPS alert dismissal.
        switch ($id) {
            case 1: {
                FragmentBuyCard.closeDialog(dlg);
                break;
            }
            case 3: {
                FragmentHomeNew.handlePassExpiredDialog(dlg);
                break;
            }
            case 5: {
                NStoreFragment.onRefreshGpsDialogDismissed(dlg);
                break;
            }
            default: {
                NStoreFragment.onAlertGpsDialogDismissed(dlg);
            }
        }
    }

    /**
     * No dialog is given this object as its outside-click listener: the account demo pager sets
     * its own.
     */
    @Override
    public void onClickOutSide() {
    }

    @Override
    public void onDismiss() {
        FragmentBuyCard.emptyAction();
    }
}
