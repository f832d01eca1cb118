/*
 * Routes a click on a hot-block item to one of two static onVideoHotClick helpers, passing the
 * stored OnClickBlockHot listener, the BlockHotData and the clicked view. The mode given at
 * construction picks the helper and never changes.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public final class BlockHotClickListener implements View.OnClickListener {

    public final int mode;
    public final MVBlockHotHolder.OnClickBlockHot listener;
    public final BlockHotData data;

    public BlockHotClickListener(MVBlockHotHolder.OnClickBlockHot onClickBlockHot, BlockHotData blockHotData, int out) {
        this.mode = out;
        this.listener = onClickBlockHot;
        this.data = blockHotData;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects HorizontalVideoHotHolder; any other mode selects
        // HorizontalVideoHotHolderHome.
        switch (mode) {
            case 0:
                HorizontalVideoHotHolder.onVideoHotClick(listener, data, view);
                return;
            default:
                HorizontalVideoHotHolderHome.onVideoHotClick(listener, data, view);
                return;
        }
    }
}
