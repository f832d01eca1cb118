package com.quarefen.myviettel.lixi.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * One class serves two button callbacks of MVProcessTangThiepDialog. caseIndex 0 goes to the
 * lambda2 handler and any other value goes to the lambda4 handler.
 */
public final /* synthetic */ class MVProcessClickListener implements InterfaceContract.Button {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MVProcessTangThiepDialog dialog;

    public /* synthetic */ MVProcessClickListener(MVProcessTangThiepDialog mVProcessTangThiepDialog, int i) {
        this.caseIndex = i;
        this.dialog = mVProcessTangThiepDialog;
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        switch (this.caseIndex) {
            case 0:
                MVProcessTangThiepDialog.showDialogMVProcessButtonTwo$lambda2(this.dialog, i);
                return;
            default:
                MVProcessTangThiepDialog.showDialogMVProcessButtonTwo$lambda4(this.dialog, i);
                return;
        }
    }
}
