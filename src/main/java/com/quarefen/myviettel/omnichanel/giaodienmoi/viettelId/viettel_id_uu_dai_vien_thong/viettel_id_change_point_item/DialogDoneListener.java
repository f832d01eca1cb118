/*
 * Adapts the fragment's two dialog outcomes to one listener type: case 0 calls
 * onSuccessDialogDone, and any other index, not only 1, calls onFailedDialogDone on the fragment
 * given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;

public final class DialogDoneListener implements DialogSuccessAndFailedV6.DialogV6Listener {
    public final int caseIndex;
    public final ChangePointItemFragment fragment;

    public DialogDoneListener(ChangePointItemFragment changePointItemFragment, int i) {
        this.caseIndex = i;
        this.fragment = changePointItemFragment;
    }

    public final void onClickDone() {
        switch (this.caseIndex) {
            case 0:
                ChangePointItemFragment.onSuccessDialogDone(this.fragment);
                return;
            default:
                ChangePointItemFragment.onFailedDialogDone(this.fragment);
                return;
        }
    }
}
