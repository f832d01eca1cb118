/*
 * Feeds a list of BlockHotData into HorizontalVideoHotHolderHome rows inflated from
 * item_block_video_hot. The holder does the drawing and click handling, and it gets the item, the
 * activity and the OnClickBlockHot listener on every bind. As in the other block adapters,
 * setDisplayItem can cap the row count.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.videohot;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.myclip.myclip_home.adapter.HorizontalVideoHotHolderHome;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVVideoHotAdapter extends RecyclerView.Adapter<HorizontalVideoHotHolderHome> {

    private List<BlockHotData> listVideoHot;
    private Activity mActivity;
    private MVBlockHotHolder.OnClickBlockHot onClickVideoHot;
    /**
     * Row cap. -1, or any non-positive value, shows the full list.
     */
    private int mDisplayItem = -1;


    public MVVideoHotAdapter(List<BlockHotData> listVideoHot, Activity _act, MVBlockHotHolder.OnClickBlockHot _clickItemHot) {
        this.listVideoHot = listVideoHot;
        this.mActivity = _act;
        this.onClickVideoHot = _clickItemHot;
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0. A positive cap limits the count, so 7 items with a cap
        // of 5 gives 5. Otherwise every item counts.
        return listVideoHot != null ? mDisplayItem > 0 ? Math.min(listVideoHot.size(), mDisplayItem) : listVideoHot.size() : 0;
    }

    @NonNull
    @Override
    public HorizontalVideoHotHolderHome onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_block_video_hot, parent, false);
        // The activity is handed to each new holder here and again on each bind.
        return new HorizontalVideoHotHolderHome(view, mActivity);
    }

    public void setDisplayItem(int _num) {
        this.mDisplayItem = _num;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalVideoHotHolderHome holder, int position) {
        // The listener is passed on every bind, so each row reports clicks through the adapter's
        // current listener.
        holder.onBind(listVideoHot.get(position), mActivity, onClickVideoHot);
    }
}
