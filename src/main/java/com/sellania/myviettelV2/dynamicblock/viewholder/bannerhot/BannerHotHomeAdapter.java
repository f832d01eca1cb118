/*
 * Feeds a horizontal banner carousel. Each item loads one image into a rounded view and reports
 * taps, with the block type, to a ClickItemHotOfWeek callback. getItemCount applies an optional
 * cap set by setDisplayItem. On wide screens, each holder sets its image height from the screen
 * width.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.bannerhot;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.PackageMultiClickListener;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class BannerHotHomeAdapter extends RecyclerView.Adapter<BannerHotHomeAdapter.ViewHolder> {
    private Activity activity;
    private List<BlockHotData> blockHotDataList;
    private String blockType;

    private ClickItemHotOfWeek clickItemEntertainmentHot;
    /**
     * Defaults to 0, which, like any value of 0 or less, means no cap.
     */
    private int mDisplayItem;

    public BannerHotHomeAdapter(List<BlockHotData> blockHotDataList,
                                Activity activity,
                                ClickItemHotOfWeek clickItemEntertainmentHot, String blockType
    ) {

        this.blockHotDataList = blockHotDataList;
        this.activity = activity;
        this.clickItemEntertainmentHot = clickItemEntertainmentHot;
        this.blockType = blockType;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (blockHotDataList != null) {
            // Example: 10 banners with a cap of 4 give 4; with the default 0, all 10 are shown.
            count = mDisplayItem > 0 ? Math.min(blockHotDataList.size(), mDisplayItem) : blockHotDataList.size();
        }
        return count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_home_hot, parent, false);
        return new ViewHolder(view);
    }

    public void setDisplayItem(int displayItem) {
        mDisplayItem = displayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(blockHotDataList.get(position), blockType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgHotInWeek;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHotInWeek = (RoundedImageView) itemView.findViewById(R.id.img_hot_in_week);
            int screenDefault = activity.getResources().getConfiguration().smallestScreenWidthDp;
            // Only when the smallest screen width is 600 dp or more does this override the
            // layout's height and stretch the image with FIT_XY.
            if (screenDefault >= 600) {
                // Height is a quarter of the screen width, rounded. For example, a 1280 px wide
                // screen gives 320 px.
                int h = (int) Math.round(ViewUtils.getScreenWidth(activity) * 0.25);
                ViewGroup.LayoutParams params = imgHotInWeek.getLayoutParams();
                params.height = h;
                imgHotInWeek.setLayoutParams(params);
                imgHotInWeek.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }

        // Entry point for the click listener set in onBind.
        public static void performItemClick(ViewHolder holder, BlockHotData blockHotData, String blockType, View view) {
            holder.onItemClick(blockHotData, blockType, view);
        }

        private void onItemClick(BlockHotData blockHotData, String blockType, View view) {
            // With a null callback, taps do nothing.
            if (clickItemEntertainmentHot != null) {
                clickItemEntertainmentHot.onClickItemHotWeek(blockHotData, blockType);
            }

        }

        public void onBind(BlockHotData blockHotData, String blockType) {
            UtilsTTC.loadImage(activity, blockHotData.getImage(), imgHotInWeek);
            // A new listener on each bind carries this item's data and block type. A recycled
            // holder therefore reports the banner it currently shows.
            PackageMultiClickListener mItemListener = new PackageMultiClickListener(this, 14, blockHotData, blockType);
            imgHotInWeek.setOnClickListener(mItemListener);

        }
    }
}
