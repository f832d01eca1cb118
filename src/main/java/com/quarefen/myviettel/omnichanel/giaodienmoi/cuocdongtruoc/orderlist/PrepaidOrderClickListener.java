/*
 * Routes clicks from three of the order list fragment's views to the matching fragment method,
 * chosen by the index stored when the listener is built. Index 0 is the edit image, index 1 the
 * order detail back control, and any other value the initial layout back control.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.view.View;

public final class PrepaidOrderClickListener implements View.OnClickListener {

    public final int index;
    public final PrepaidOrderListFragment fragment;

    public PrepaidOrderClickListener(PrepaidOrderListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onEditImageClick(view);
                return;
            case 1:
                this.fragment.onOrderDetailBackClick(view);
                return;
            default:
                this.fragment.onInitLayoutBackClick(view);
        }
    }
}
