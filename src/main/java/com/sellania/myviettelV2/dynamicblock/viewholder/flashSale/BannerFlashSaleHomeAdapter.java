/*
 * Shows each BlockHotData as a clickable rounded image, one per page of the flash sale carousel,
 * showing at most the configured number of items. Each tap forwards the item and the block type to
 * the ClickItemHotOfWeek listener. On screens at least 600dp wide, the image height is fixed once
 * per created view and the picture is stretched to fill it.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.flashSale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class BannerFlashSaleHomeAdapter extends RecyclerView.Adapter<BannerFlashSaleHomeAdapter.ViewHolder> {
    private List<BlockHotData> blockHotDataList;
    private Activity context;
    private ClickItemHotOfWeek clickItemEntertainmentHot;
    private String blockType;
    private int mDisplayItem;

    public BannerFlashSaleHomeAdapter(List<BlockHotData> hotOfWeekDataList,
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
                .inflate(R.layout.item_flash_sale_home_hot, parent, false);
        return new ViewHolder(view);
    }

    public void setDisplayItem(int value) {
        this.mDisplayItem = value;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions stay below the capped count, so only the first N items are bound.
        BlockHotData data = blockHotDataList.get(position);
        holder.onBind(data, blockType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgHotInWeek;

        public ViewHolder(View view) {
            super(view);
            imgHotInWeek = view.findViewById(R.id.img_hot_in_week);
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                // The height is rounded from 40% of the screen width. For example, 1201px gives
                // 480.4, which rounds to 480. The width comes from the layout.
                int heightHotItem = (int) Math.round(ViewUtils.getScreenWidth(context) * 0.40);
                ViewGroup.LayoutParams layoutParams = imgHotInWeek.getLayoutParams();
                layoutParams.height = heightHotItem;

                imgHotInWeek.setLayoutParams(layoutParams);
                // FIT_XY scales the image to the view's bounds on both axes, ignoring its aspect
                // ratio.
                imgHotInWeek.setScaleType(ImageView.ScaleType.FIT_XY);

            }
        }

        public void onBind(BlockHotData data, String blockType) {
            // A null item skips the image load, so a recycled view keeps the image it showed
            // before. The click still fires and passes null to the listener.
            if (data != null) {
                UtilsTTC.loadImage(context, data.getImage(), imgHotInWeek);
            }
            imgHotInWeek.setOnClickListener(view -> onItemClick(data, blockType, view));
        }

        public void onItemClick(BlockHotData data, String blockType, View view) {
            // With no listener, taps are ignored.
            if (clickItemEntertainmentHot != null) {
                clickItemEntertainmentHot.onClickItemHotWeek(data, blockType);
            }
        }
    }
}
