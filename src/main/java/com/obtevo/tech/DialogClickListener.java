/*
 * Closes the dialog on every click, whichever index the listener was built with, since each branch
 * of the switch, the default included, makes the same dismiss call on the same dialog.
 */
package com.obtevo.tech;

import android.app.Dialog;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.UICustomDialogConfirmOTP;
import com.quarefen.myviettel.thaydoigiayto.online.chongiayto.ChonGiayToFragment;

/**
 * Shared listener for dialogs on several screens. The index names the screen; each screen's
 * handler only dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Any int is accepted; a value outside 0 to 5 falls to the default branch, which acts the same
     * as the listed cases.
     */
    public final int index;

    /**
     * Set once in the constructor and dismissed on each click; dismissing an already dismissed
     * dialog again is left to Dialog itself.
     */
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }

}
