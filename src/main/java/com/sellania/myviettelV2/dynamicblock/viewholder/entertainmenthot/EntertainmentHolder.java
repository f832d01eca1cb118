/*
 * Shows one dynamic block as a row in a parent RecyclerView: a title, an "all" text view and a
 * horizontal list of hot items. The row collapses completely when there is nothing to show. onBind
 * builds a fresh EntertainmentHotAdapter on every bind and applies the title and item cap from the
 * block's display config. It also enlarges the text on screens whose smallest width is at least
 * 600dp. setListener wires the "all" view to a ClickAllBanner callback, and setData only stores
 * the activity.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.entertainmenthot;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.callback.ClickItemHotOfWeek;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.List;

public class EntertainmentHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private UITextViewTextCustomNew tvAllKm;
    private RecyclerView rcvEntertainment;
    private EntertainmentHotAdapter entertainmentHotAdapter;
    private BaseActivity mActivityBase;

    public EntertainmentHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvTitle = itemView.findViewById(R.id.home_new_entertailment_title);
        tvAllKm = itemView.findViewById(R.id.txt_entertalment);

        rcvEntertainment = itemView.findViewById(R.id.rcv_entertailment);
        // The list is horizontal and not reversed, so items run left to right. Nested scrolling is
        // off so the inner list stays out of the parent's nested scroll handling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rcvEntertainment.getContext(), RecyclerView.HORIZONTAL, false);
        rcvEntertainment.setLayoutManager(linearLayoutManager);
        rcvEntertainment.setNestedScrollingEnabled(false);
    }

    public void onBind(List<BlockHotData> blockHotDataList,
                       Activity activity,
                       ClickItemHotOfWeek clickItemEntertainmentHot,
                       TabConfigModel blockConfig,
                       boolean isBackground) {
        TabConfigModel.DisplayConfig displayConfig = blockConfig.getDisplayConfig();

        // blockConfig must be non-null because getDisplayConfig is called on it. A null display
        // config means no cap, while a configured count of zero or less hides the row just like a
        // null or empty list.
        if (blockHotDataList == null || blockHotDataList.size() <= 0 || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The block config id is passed as the block type that item clicks report back.
        entertainmentHotAdapter = new EntertainmentHotAdapter(blockHotDataList, activity, clickItemEntertainmentHot, blockConfig.getId());
        if (displayConfig != null) {
            // When the configured title is empty, the text is left as it was, so a recycled holder
            // keeps its earlier title.
            if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                tvTitle.setText(displayConfig.getTitle());
            }
            entertainmentHotAdapter.setDisplayItem(displayConfig.getDisplay_item());
        }
        rcvEntertainment.setAdapter(entertainmentHotAdapter);

        // Below 600dp nothing is reset, so the layout's text sizes apply only to holders that
        // never bound on a large screen.
        if (activity.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
            tvAllKm.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
        }


    }

    public void setData(BaseActivity baseActivity) {
        this.mActivityBase = baseActivity;
    }

    public void setListener(ClickAllBanner onItemClick, TabConfigModel blockConfig) {
        // The first argument is always an empty string. getDataConfig must be non-null when the
        // click happens, not when the listener is set.
        tvAllKm.setOnClickListener(view -> onItemClick.onClickHot("", blockConfig.getDataConfig().getLinkClickAll()));
    }
}
