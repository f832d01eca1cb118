/*
 * Bridges four callback interfaces to home-adapter methods, casting the stored
 * RecyclerView.Adapter to the class each callback needs. URL clicks, video clicks and ad-block
 * removal expect a MyClipVideoHomeAdapter. Load-more requests expect a MyClipVideoHotAdapter and
 * go to a static method on MyClipVideoHomeAdapter. So one instance works only for the callbacks
 * that match the adapter it holds.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.sellania.myviettelV2.dynamicblock.callback.RemoveAdmodListener;

public final class VideoHotCallbackListener implements MyClipVideoHotAdapter.MyClipVideoHotListener,
        ItemTinHayAdapter.IItemClick,
        RemoveAdmodListener,
        OnMoreListener {

    public final RecyclerView.Adapter adapter;
    public final int type;

    public VideoHotCallbackListener(RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void itemClick(String url) {
        ((MyClipVideoHomeAdapter) adapter).openUrl(url);
    }

    @Override
    public void itemVideoClick(VideoContentModel data) {
        // Only this callback reads type: 0 calls onVideoItemClick, any other value calls
        // onVideoContentClick.
        switch (type) {
            case 0:
                ((MyClipVideoHomeAdapter) adapter).onVideoItemClick(data);
                break;
            default:
                ((MyClipVideoHomeAdapter) adapter).onVideoContentClick(data);
                break;
        }
    }

    /**
     * The three counts from the paging callback are passed through unchanged, alongside the hot
     * adapter.
     */
    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        MyClipVideoHomeAdapter.loadMoreVideoHot((MyClipVideoHotAdapter) adapter, i, i1, i2);
    }

    @Override
    public void onRemove() {
        ((MyClipVideoHomeAdapter) adapter).removeAdvertiseBlock();
    }
}
