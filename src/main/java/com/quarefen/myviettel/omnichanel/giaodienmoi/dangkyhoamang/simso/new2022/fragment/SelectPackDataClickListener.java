/*
 * Forwards a click to one of three SelectPackDataFragment handlers, picked by the index fixed at
 * construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.view.View;

public final class SelectPackDataClickListener implements View.OnClickListener {
    public final SelectPackDataFragment fragment;
    public final int index;

    public SelectPackDataClickListener(SelectPackDataFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls the pre-payment handler, 1 calls the post-payment handler, and any other
        // value calls the block dialog cancel handler.
        switch (index) {
            case 0:
                fragment.onPrePaymentClick(view);
                break;
            case 1:
                fragment.onPosPaymentClick(view);
                break;
            default:
                fragment.onBlockDialogCancelled(view);
                break;
        }
    }
}
