/*
 * Routes a click to one of two fragment methods by the action code fixed at construction: 0 calls
 * clickViewDongCuocTruoc, and every other value, including negatives, falls through to
 * clickViewDongCuocSau.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos;

import android.view.View;

public final class SummaryPreToPosClickListener implements View.OnClickListener {
    public final int action;
    public final SummaryPreToPosFragment fragment;

    public SummaryPreToPosClickListener(SummaryPreToPosFragment summaryPreToPosFragment, int i) {
        this.action = i;
        this.fragment = summaryPreToPosFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.clickViewDongCuocTruoc();
                return;
            default:
                this.fragment.clickViewDongCuocSau();
                return;
        }
    }
}
