/*
 * Binds a list of BlockHotData game entries into RecyclerView rows. onCreateViewHolder inflates
 * item_home_game_hot into an MVGameHotHolder, and onBindViewHolder loads the icon with Glide, sets
 * the name and gives the holder the entry and the shared click listener. getItemCount caps the
 * list at an optional display limit.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.gamehot;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVGameHotAdapter extends RecyclerView.Adapter<MVGameHotHolder> {

    private List<BlockHotData> listGameHot;
    private Activity mActivity;
    private MVBlockHotHolder.OnClickBlockHot onClickGameHot;
    /**
     * Display limit: -1, zero or any negative value means no cap, and only positive values take
     * effect.
     */
    private int mDisplayItem = -1;

    public MVGameHotAdapter(List<BlockHotData> listGameHot, MVBlockHotHolder.OnClickBlockHot onClickGameHot, Activity activity) {

        this.listGameHot = listGameHot;
        mActivity = activity;
        this.onClickGameHot = onClickGameHot;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (listGameHot != null) {
            count = listGameHot.size();
            // Example: 10 entries with a limit of 6 show 6 rows, while 4 entries with the same
            // limit show 4.
            if (mDisplayItem > 0) {
                count = Math.min(count, mDisplayItem);
            }
        }

        return count;
    }


    /**
     * Does not notify observers itself, so the new limit is used the next time RecyclerView asks
     * for the count.
     */
    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull MVGameHotHolder holder, int position) {
        BlockHotData data = listGameHot.get(position);
        if (!TextUtils.isEmpty(data.getIcon())) {
            Glide.with(mActivity)
                    .load(data.getIcon())
                    .into(holder.imgGame);
        }

        holder.tvTitleGame.setText(data.getName());
        holder.setData(data, onClickGameHot);
    }

    @NonNull
    @Override
    public MVGameHotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_home_game_hot, parent, false);
        // Passes the current capped count, which the holder reads once to choose its width;
        // holders created earlier keep the width from the count at their creation.
        return new MVGameHotHolder(view, mActivity, getItemCount());
    }
}
