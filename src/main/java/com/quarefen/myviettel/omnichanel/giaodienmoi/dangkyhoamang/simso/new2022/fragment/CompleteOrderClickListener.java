package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.view.View;

/**
 * Type 0 is back and 1 is next. Every other type opens details.
 */
public final class CompleteOrderClickListener implements View.OnClickListener {
    public final int type;
    public final CompleteOrderFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        switch (i) {
            case 0:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
            case 1:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
            default:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
        }
    }

    public CompleteOrderClickListener(CompleteOrderFragment completeOrderFragment, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
    }
}
