/*
 * Routes view clicks to one of four static fragment handlers chosen by caseIndex: 0 calls
 * onClickChangePoint, 1 onClickPointInput, 2 onClickRetry, and any other value onClickBack. The
 * fragment is fixed at construction, so each handler needs its own instance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

import android.view.View;

public final class ChangePointClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ChangePointItemFragment fragment;

    public ChangePointClickListener(ChangePointItemFragment changePointItemFragment, int i) {
        this.caseIndex = i;
        this.fragment = changePointItemFragment;
    }

    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ChangePointItemFragment.onClickChangePoint(this.fragment, view);
                return;
            case 1:
                ChangePointItemFragment.onClickPointInput(this.fragment, view);
                return;
            case 2:
                ChangePointItemFragment.onClickRetry(this.fragment, view);
                return;
            default:
                ChangePointItemFragment.onClickBack(this.fragment, view);
                return;
        }
    }
}
