/*
 * Forwards a view click to MyOrderDetailNewFragment, choosing the method by the mode given at
 * construction.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final MyOrderDetailNewFragment fragment;

    public FragmentClickListener(MyOrderDetailNewFragment myOrderDetailNewFragment, int i) {
        this.mode = i;
        this.fragment = myOrderDetailNewFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls clearClaimText; any other value calls focusClaimInput.
        switch (this.mode) {
            case 0:
                this.fragment.clearClaimText(view);
                return;
            default:
                this.fragment.focusClaimInput(view);
                return;
        }
    }
}
