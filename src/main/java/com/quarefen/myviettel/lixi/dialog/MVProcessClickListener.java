package com.quarefen.myviettel.lixi.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * One class serves two button callbacks of MVProcessTangThiepDialog. caseIndex 0 goes to
 * confirmCloseOne and any other value goes to confirmCloseTwo.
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
                this.dialog.confirmCloseOne(i);
                return;
            default:
                this.dialog.confirmCloseTwo(i);
                return;
        }
    }
}
