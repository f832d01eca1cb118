/*
 * Shows BlockHotData entries as image tiles with an optional caption under each. Each tap forwards
 * the entry and the block type given to the constructor to ClickItemHotOfWeek. On tablets, meaning
 * a smallest screen width of at least 600dp, each tile's height is set once, when its holder is
 * created, from half the screen width. The row count can be capped through setDisplayItem; the cap
 * is read by getItemCount and does not trigger a refresh by itself.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.hotofweek;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class HotOfWeekAdapter extends RecyclerView.Adapter<HotOfWeekAdapter.ViewHolder> {
    private List<BlockHotData> blockHotDataList;
    private Activity context;
    private ClickItemHotOfWeek clickItemHotOfWeek;
    /**
     * Fixed for the adapter's life and passed unchanged into every bind and every click.
     */
    private String blockType;
    /**
     * A value of zero or less means no cap; setDisplayItem only stores it.
     */
    private int mDisplayItem = -1;

    @Override
    public int getItemCount() {
        // Null list gives 0 rows. With 6 entries and a cap of 4, 4 rows show. With no cap, all 6
        // show.
        return blockHotDataList == null ? 0 : mDisplayItem > 0 ? Math.min(blockHotDataList.size(), mDisplayItem) : blockHotDataList.size();
    }

    @NonNull
    @Override
    public HotOfWeekAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotOfWeekAdapter.ViewHolder(ViewHelpers.inflate(parent, R.layout.item_hot_of_week, parent, false));
    }

    public void setDisplayItem(int mDisplayItem) {
        this.mDisplayItem = mDisplayItem;
    }

    @Override
    public void onBindViewHolder(@NonNull HotOfWeekAdapter.ViewHolder holder, int position) {
        holder.onBind(blockHotDataList.get(position), blockType);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgHotInWeek;
        private TextView tvHotInWeek;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHotInWeek = itemView.findViewById(R.id.img_hot_in_week);
            tvHotInWeek = itemView.findViewById(R.id.tv_hot_in_week);
            //Check tablet
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                int screenWidth = ViewUtils.getScreenWidth(context);
                int widthItem = screenWidth / 2;
                // Tile height is 65% of half the screen width: a 1600 px screen gives a width of
                // 800 and a height of round(520.0) = 520. FIT_XY stretches the image to fill that
                // box whatever its aspect ratio.
                int heightItem = (int) Math.round(widthItem * 0.65);
                ViewGroup.LayoutParams layoutParams = imgHotInWeek.getLayoutParams();
                layoutParams.height = heightItem;
                imgHotInWeek.setLayoutParams(layoutParams);
                imgHotInWeek.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }

        public void onBind(BlockHotData blockHotData, String blockType) {
            UtilsTTC.loadImage(context, blockHotData.getImage(), imgHotInWeek);
            // A null or empty description clears the text and removes the caption with GONE.
            // Clearing it stops a recycled holder from keeping a previous entry's caption.
            if (!StringUtils.isNullOrEmpty(blockHotData.getDescription())) {
                tvHotInWeek.setText(blockHotData.getDescription());
                tvHotInWeek.setVisibility(View.VISIBLE);
            } else {
                tvHotInWeek.setText("");
                tvHotInWeek.setVisibility(View.GONE);
            }
            // The entry and block type are captured at bind time, so a recycled holder reports its
            // current entry.
            imgHotInWeek.setOnClickListener(v -> onClickItem(blockHotData, blockType));
        }

        /**
         * Fires the same listener call a tap would, for the given holder, entry and block type.
         */
        public static void bindClickListener(ViewHolder holder, BlockHotData data, String blockType, View view) {
            holder.onClickItem(data, blockType);
        }

        private void onClickItem(BlockHotData data, String blockType) {
            clickItemHotOfWeek.onClickItemHotWeek(data, blockType);
        }
    }

    public HotOfWeekAdapter(List<BlockHotData> blockHotDataList, Activity context, ClickItemHotOfWeek clickItemHotOfWeek, String blockType) {
        this.blockHotDataList = blockHotDataList;
        this.context = context;
        this.clickItemHotOfWeek = clickItemHotOfWeek;
        this.blockType = blockType;
    }
}
