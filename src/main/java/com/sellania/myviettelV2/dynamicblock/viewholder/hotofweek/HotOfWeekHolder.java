/*
 * Shows a block of hot-of-week entries as a two-column vertical grid with 12dp gaps, filled by a
 * new HotOfWeekAdapter on each bind. onBind shows the block only when the list is non-empty and
 * the display config is either absent or has a positive item count. Otherwise the block's view is
 * hidden and collapsed. The display config also supplies the title and the row cap, and the tab
 * config's id becomes the block type that every tap reports.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.hotofweek;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class HotOfWeekHolder extends RecyclerView.ViewHolder {
    private RecyclerView rcvHotOfWeek;
    private HotOfWeekAdapter hotOfWeekAdapter;
    private TextView tvTitle;

    public HotOfWeekHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.txt_hot_week);
        rcvHotOfWeek = itemView.findViewById(R.id.rcv_hot_of_week);
        // The span of 2 here must match the span count of 2 given to the decoration on the next
        // line.
        rcvHotOfWeek.setLayoutManager(new GridLayoutManager(rcvHotOfWeek.getContext(), 2, RecyclerView.VERTICAL, false));
        rcvHotOfWeek.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcvHotOfWeek.getContext(), 12), Converter.dpToPx(rcvHotOfWeek.getContext(), 12), 2));
        // Turns off nested scrolling for the inner grid, so scroll gestures are left to the
        // enclosing scrolling parent.
        rcvHotOfWeek.setNestedScrollingEnabled(false);

    }

    /**
     * tabConfigModel must not be null, because its display config is read first.
     */
    public void onBind(List<BlockHotData> blockHotDatas, Activity activity, ClickItemHotOfWeek clickItemHotOfWeek, TabConfigModel tabConfigModel, boolean isCache) {
        TabConfigModel.DisplayConfig displayConfig = tabConfigModel.getDisplayConfig();
        // A null display config shows every entry. A display_item of 0 hides the block even when
        // entries exist. An empty or null list always hides it.
        if (blockHotDatas != null && blockHotDatas.size() > 0 && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {
            itemView.setVisibility(View.VISIBLE);
            // Resetting the params to wrap-content on every visible bind means a recycled holder
            // that was hidden before is not left at its collapsed size.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            hotOfWeekAdapter = new HotOfWeekAdapter(blockHotDatas, activity, clickItemHotOfWeek, tabConfigModel.getId());
            if (displayConfig != null) {
                // With a null or empty title the text view keeps what it already shows, from the
                // layout or an earlier bind.
                if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())){
                    tvTitle.setText(displayConfig.getTitle());
                }
                hotOfWeekAdapter.setDisplayItem(displayConfig.getDisplay_item());
            }
            rcvHotOfWeek.setAdapter(hotOfWeekAdapter);
            //Check tablet
            if (activity.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                // Only enlarges the title on tablets; nothing here resets it to a smaller size.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
        } else {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        }
    }
}
