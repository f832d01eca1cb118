package com.sellania.myviettelV2.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;

/**
 * Modes 1 to 13 (but 4, 7, 8, 9 and 11) cast the target to NDialogConfirm, and any other mode
 * casts it to PickImageViewNew. The target must match its mode, or the click throws ClassCastException. The
 * flag is passed through unchanged.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;
    public final boolean flag;

    public ConfirmClickListener(KeyEvent.Callback callback, boolean z, int mode) {
        this.mode = mode;
        this.target = callback;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                ((NDialogConfirm) this.target).onNormalPressed(this.flag, view);
                return;
            case 2:
                ((NDialogConfirm) this.target).onRegisterViettelPayPressed(this.flag, view);
                return;
            case 3:
                ((NDialogConfirm) this.target).onCheckoutSelected(this.flag, view);
                return;
            case 5:
                ((NDialogConfirm) this.target).onVoucherToggleClicked(this.flag, view);
                return;
            case 6:
                ((NDialogConfirm) this.target).onOriginalAccountPointSelected(this.flag, view);
                return;
            case 10:
                ((NDialogConfirm) this.target).onNormalRegisterSelected(this.flag, view);
                return;
            case 12:
                ((NDialogConfirm) this.target).onCttCheckoutPressed(this.flag, view);
                return;
            case 13:
                ((NDialogConfirm) this.target).onDirectPayPressed(this.flag, view);
                return;
            // Catches every mode no case above names, negative values included.
            default:
                PickImageViewNew.onShowButtonUploadTDGTClick((PickImageViewNew) this.target, this.flag, view);
                return;
        }
    }
}
