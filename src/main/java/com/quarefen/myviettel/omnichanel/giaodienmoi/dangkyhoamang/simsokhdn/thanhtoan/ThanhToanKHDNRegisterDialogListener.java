/*
 * Routes a dialog click to a static helper on ThanhToanKHDNFragment_4, passing the stored owner
 * explicitly. Index 0 calls dismissAndFinishWithSurvey and any other index calls dismissAndFinish,
 * the reverse of ThanhToanKHDNDialogListener, where only 2 selects the plain variant.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class ThanhToanKHDNRegisterDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final ThanhToanKHDNFragment_4 owner;

    public final int index;

    public ThanhToanKHDNRegisterDialogListener(ThanhToanKHDNFragment_4 thanhtoankhdnfragment4, int i) {
        this.index = i;
        this.owner = thanhtoankhdnfragment4;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (index) {
            case 0:
                ThanhToanKHDNFragment_4.dismissAndFinishWithSurvey(owner, dialog);
                break;

            default:
                ThanhToanKHDNFragment_4.dismissAndFinish(owner, dialog);
                break;
        }
    }
}
