/*
 * Shows BlockHotData images as tappable tiles in a RecyclerView. On tablet-sized screens the tiles
 * are enlarged. A tap goes to a ClickItemHotOfWeek listener along with the item and the blockType
 * string given to the constructor. The holder reads the adapter's context and listener, so it is
 * an inner class rather than a static one.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.viettelplus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class ViettelPlusAdapter
        extends RecyclerView.Adapter<ViettelPlusAdapter.ViewHolder> {

    private Activity context;

    private List<BlockHotData> blockHotDataList;

    private ClickItemHotOfWeek clickItemViettelPlus;
    /**
     * Sent unchanged with every click so the listener can tell which block the item came from.
     */
    private String blockType;

    public ViettelPlusAdapter(List<BlockHotData> blockHotData, Activity context,
                              ClickItemHotOfWeek clickItemHot,String blockType) {
        this.blockHotDataList = blockHotData;
        this.context = context;
        this.clickItemViettelPlus = clickItemHot;
        this.blockType = blockType;
    }

    /**
     * Left at Java's default of 0 unless setDisplayItem is called, and 0 means no cap.
     */
    private int mDisplayItem;

    @Override
    public int getItemCount() {
        // A null list yields 0. A positive cap below the size wins, so 9 items with a cap of 3
        // gives 3. Any other case shows all items.
        return blockHotDataList == null ? 0 : mDisplayItem > 0 ? Math.min(blockHotDataList.size(), mDisplayItem) : blockHotDataList.size();
    }

    @NonNull
    @Override
    public ViettelPlusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_viettel_plus_hot, parent, false);
        return new ViewHolder(view);
    }

    public void setDisplayItem(int _num) {
        this.mDisplayItem = _num;
    }

    @Override
    public void onBindViewHolder(@NonNull ViettelPlusAdapter.ViewHolder holder, int position) {
        holder.onBind(blockHotDataList.get(position),blockType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imgHotInWeek;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The size is set once when the holder is created, not on each bind, so recycled tiles
            // keep it.
            imgHotInWeek = itemView.findViewById(R.id.img_hot_in_week);

            // Larger images on tablets
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                // Example: a 1600 px wide screen gives a 480 px width and a height of 456 px, or
                // 95% of the width.
                int imgWidth = (int) (ViewUtils.getScreenWidth(context) * 0.3);
                ViewGroup.LayoutParams params = imgHotInWeek.getLayoutParams();
                params.width = imgWidth;
                params.height = (int)(imgWidth * 0.95);
                imgHotInWeek.setLayoutParams(params);
            }
        }

        public void onBind(BlockHotData blockHotData,String blockType) {
            // Loads getImage, not the poster field that the TV360 adapter uses.
            UtilsTTC.loadImage(context, blockHotData.getImage(), imgHotInWeek);
            // Rebinding replaces the listener so a recycled tile reports its current item and
            // block type.
            imgHotInWeek.setOnClickListener(view -> dispatchClick(blockHotData, blockType, view));
        }


        /**
         * Lets code holding only a ViewHolder reference trigger the same click path as a real tap.
         */
        public static void handleClick(ViewHolder target, BlockHotData data, String blockType, View view) {
            target.dispatchClick(data, blockType, view);
        }

        private void dispatchClick(BlockHotData data,String blockType,View view) {

            // With a null listener, taps are ignored.
            if (clickItemViettelPlus != null) {
                clickItemViettelPlus.onClickItemHotWeek(data, blockType);
            }
        }

    }
}
