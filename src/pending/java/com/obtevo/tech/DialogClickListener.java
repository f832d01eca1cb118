package com.obtevo.tech;

import android.app.Dialog;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.UICustomDialogConfirmOTP;
import com.quarefen.myviettel.thaydoigiayto.online.chongiayto.ChonGiayToFragment;

/**
 * Shared listener for dialogs on several screens. The index picks which screen's static handler
 * receives the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int index;

    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Indexes 0 to 5 map to fixed handlers, and any other value goes to ChonGiayToFragment.
        // Renumbering changes the target for every caller that passes an index.
        switch (this.index) {
            case 0:
                UIDialogDetailPackageCD.BuilderDialogDetailPackageCD.onDismissClick(this.dialog, view);
                break;
            case 1:
                BuyCardNoLoginPresenter.dismissDialogOnButton(this.dialog, view);
                break;
            case 2:
                BuyCardNoLoginPresenter.dismissDialogOnClose(this.dialog, view);
                break;
            case 3:
                SimSoContainFragment.dismissDialogOnClick(this.dialog, view);
                break;
            case 4:
                SimSoContainFragment.dismissPhoneCardDialogOnClick(this.dialog, view);
                break;
            case 5:
                UICustomDialogConfirmOTP.Builder.handleDialogClick(this.dialog, view);
                break;
            default:
                ChonGiayToFragment.dismissDialogClick(this.dialog, view);
                break;
        }
    }

}
