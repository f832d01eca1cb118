/*
 * Shows each BlockHotData as a clickable rounded image in the block's horizontal list, showing at
 * most the configured number of items. Each tap forwards the item and the block type given at
 * construction to the ClickItemHotOfWeek listener. Views inflated on screens at least 600dp wide
 * get their image resized once, when created.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.entertainmenthot;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class EntertainmentHotAdapter extends RecyclerView.Adapter<EntertainmentHotAdapter.ViewHolder> {
    private List<BlockHotData> blockHotDataList;
    private Activity context;
    private ClickItemHotOfWeek clickItemEntertainmentHot;
    private String blockType;
    private int mDisplayItem;

    public EntertainmentHotAdapter(List<BlockHotData> hotOfWeekDataList,
                                   Activity activity,
                                   ClickItemHotOfWeek clickItemEntertainmentHot,
                                   String blockType) {
        this.blockHotDataList = hotOfWeekDataList;
        this.context = activity;
        this.clickItemEntertainmentHot = clickItemEntertainmentHot;
        this.blockType = blockType;
    }

    @Override
    public int getItemCount() {
        if (blockHotDataList == null) return 0;

        int realItemCount = blockHotDataList.size();
        if (mDisplayItem > 0) {
            return Math.min(realItemCount, mDisplayItem);
        }
        return realItemCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_entertainment_hot, parent, false);
        return new ViewHolder(view);
    }

    public void setDisplayItem(int value) {
        this.mDisplayItem = value;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions stay below getItemCount, so only the first N items of the list are ever bound
        // and get never goes out of range.
        BlockHotData data = blockHotDataList.get(position);
        holder.onBind(data, blockType);
    }

    /**
     * The class is inner, not static, because it reads the adapter's context and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgHotInWeek;

        public ViewHolder(View view) {
            super(view);
            imgHotInWeek = view.findViewById(R.id.img_hot_in_week);
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                // On large screens the image is 30% of the screen width, and its height is 1.2
                // times that. For example, a 1200px screen gives 360 x 432 px. On smaller screens
                // the layout's size is kept.
                int width = (int) (ViewUtils.getScreenWidth(context) * 0.30);

                ViewGroup.LayoutParams layoutParams = imgHotInWeek.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) (width * 1.2);
                imgHotInWeek.setLayoutParams(layoutParams);

            }
        }

        public void onBind(BlockHotData data, String blockType) {
            // The item is used without a null check, so a null entry in the list would fail here.
            UtilsTTC.loadImage(context, data.getImage(), imgHotInWeek);
            // The listener is replaced on each bind so a recycled view reports its current item.
            imgHotInWeek.setOnClickListener(view -> onItemClick(data, blockType, view));
        }

        public void onItemClick(BlockHotData data, String blockType, View view) {
            // With no listener, taps do nothing.
            if (clickItemEntertainmentHot != null) {
                clickItemEntertainmentHot.onClickItemHotWeek(data, blockType);
            }
        }
    }
}
