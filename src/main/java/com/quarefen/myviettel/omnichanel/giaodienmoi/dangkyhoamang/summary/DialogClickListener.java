/*
 * Routes a dialog button click to one SummaryFragment method chosen by an integer type fixed at
 * construction, so one class can act as the listener for both custom dialog kinds.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.tech.UIDialogSuccessCmgs;

public final class DialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener, UIDialogSuccessCmgs.UIDialogCustomListener {
    public final int listenerType;
    /**
     * The fragment whose handler runs; the clicked dialog is forwarded to it unchanged as the only
     * argument.
     */
    public final SummaryFragment fragment;

    public DialogClickListener(SummaryFragment summaryFragment, int type) {
        this.listenerType = type;
        this.fragment = summaryFragment;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        // Types 0 to 2: change-SIM success submit, its close, number-porting success submit. Every
        // other value dismisses and finishes.
        switch (this.listenerType) {
            case 0:
                this.fragment.finishAfterSuccessSurveyV1(dialog);
                return;
            case 1:
                this.fragment.finishAfterSuccessSurvey(dialog);
                return;
            case 2:
                this.fragment.finishAfterMnp(dialog);
                return;
            default:
                this.fragment.dismissAndFinish(dialog);
                return;
        }
    }
}
