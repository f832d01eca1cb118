/*
 * Turns a view click into a call to one of two static see-all handlers on BlockGTGTServiceVH,
 * passing the callback captured at construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.view.View;

import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockGTGT;

public final class OnGtgtServiceClickListener
        implements View.OnClickListener {
    public final int kind;
    public final ICallbackBlockGTGT gtgtCallback;

    public OnGtgtServiceClickListener(ICallbackBlockGTGT iCallbackBlockGTGT, int kind) {
        this.kind = kind;
        this.gtgtCallback = iCallbackBlockGTGT;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects onSeeAllClick, and every other value selects onSeeAllClickAlt, so a kind
        // of 2 behaves exactly like 1.
        switch (this.kind) {
            case 0:
                BlockGTGTServiceVH.onSeeAllClick(this.gtgtCallback, view);
                break;
            default:
                BlockGTGTServiceVH.onSeeAllClickAlt(this.gtgtCallback, view);
                break;
        }
    }
}
