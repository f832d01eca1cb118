/*
 * Passes dialog and result callbacks on to a TienIchApdater, choosing the action for dialog clicks
 * by the id given at construction. Id 1 dismisses through the static dismissDialogAction; any
 * other id calls openHistoryAfterDismiss. A result is handled the same way for every id.
 */
package com.quarefen.myviettel.tienich.adapter;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class TienIchDialogCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener {
    public final int id;
    public final TienIchApdater adapter;

    public TienIchDialogCallback(TienIchApdater tienIchApdater, int i) {
        this.id = i;
        this.adapter = tienIchApdater;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (this.id) {
            case 1:
                TienIchApdater.dismissDialogAction(dialog);
                return;
            default:
                this.adapter.openHistoryAfterDismiss(dialog);
                return;
        }
    }

    @Override
    public void onResultListener(Object obj) {
        // The result must be a Boolean. Any other type throws a ClassCastException when cast.
        this.adapter.closeBottomSheetAction((Boolean) obj);
    }
}
