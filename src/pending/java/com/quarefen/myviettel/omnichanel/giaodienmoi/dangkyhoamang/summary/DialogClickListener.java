package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.tech.UIDialogSuccessCmgs;

/**
 * Implements both dialog listener interfaces, so one instance can be handed to either dialog kind;
 * listenerType chooses the handler.
 */
public final class DialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener, UIDialogSuccessCmgs.UIDialogCustomListener {
    public final int listenerType;
    public final SummaryFragment fragment;

    public DialogClickListener(SummaryFragment summaryFragment, int type) {
        this.listenerType = type;
        this.fragment = summaryFragment;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        // Types 0 to 2 go to the Six, Seven and Eight handlers. Every other value falls through to
        // the Nine handler.
        switch (this.listenerType) {
            case 0:
                SummaryFragment.onSuccessOrderDialogSix(this.fragment, dialog);
                return;
            case 1:
                SummaryFragment.onSuccessOrderDialogSeven(this.fragment, dialog);
                return;
            case 2:
                SummaryFragment.onSuccessOrderDialogEight(this.fragment, dialog);
                return;
            default:
                SummaryFragment.onSuccessOrderDialogNine(this.fragment, dialog);
                return;
        }
    }
}
