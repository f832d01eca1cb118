/*
 * Runs one of two deferred fragment actions picked by caseIndex: 0 calls refreshAfterLayout and
 * any other value calls scrollToBottom, each on the fragment captured at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item;

public final class ChangePointRunnable implements Runnable {
    public final int caseIndex;
    public final ChangePointItemFragment fragment;

    public ChangePointRunnable(ChangePointItemFragment changePointItemFragment, int i) {
        this.caseIndex = i;
        this.fragment = changePointItemFragment;
    }

    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ChangePointItemFragment.refreshAfterLayout(this.fragment);
                return;
            default:
                ChangePointItemFragment.scrollToBottom(this.fragment);
                return;
        }
    }
}
