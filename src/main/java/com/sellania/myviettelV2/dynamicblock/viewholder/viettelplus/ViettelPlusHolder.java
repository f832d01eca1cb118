/*
 * Binds one dynamic-home block: a title, a "see all" text and a horizontal RecyclerView backed by
 * a new ViettelPlusAdapter on each onBind. The block hides itself when there are no items or when
 * the tab's display config allows none. setData must come before onBind for the tablet text sizes
 * to apply. setListener wires the "see all" text.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.viettelplus;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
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

public class ViettelPlusHolder extends RecyclerView.ViewHolder{

    private RecyclerView rcvUuDaiViettelPlus;
    private ViettelPlusAdapter viettlePlusAdapter;
    private BaseActivity mActivityBase;
    private TextView tvTitle;
    private UITextViewTextCustomNew tvAllKm;

    public ViettelPlusHolder(@NonNull View itemView) {
        super(itemView);
        // Views and the horizontal layout manager are set up once per holder, and later binds only
        // swap the adapter.
        initLayout();
    }

    private void initLayout(){
        tvTitle = itemView.findViewById(R.id.home_new_uu_dai_viettel_plus_title);
        rcvUuDaiViettelPlus = itemView.findViewById(R.id.rcv_uu_dai_viettel_plus);
        tvAllKm = itemView.findViewById(R.id.txt_all_uu_dai_viette_plus);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rcvUuDaiViettelPlus.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvUuDaiViettelPlus.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the inner horizontal list does not take vertical scroll
        // from the outer list.
        rcvUuDaiViettelPlus.setNestedScrollingEnabled(false);
    }


    public void onBind(List<BlockHotData> blockHotDataList, Activity activity, ClickItemHotOfWeek clickItemViettelPlus ,TabConfigModel tabConfig,boolean isFirstItem) {

        // tabConfig must not be null, since it is dereferenced before any check.
        TabConfigModel.DisplayConfig displayConfig = tabConfig.getDisplayConfig();
        // A display_item of 0 would mean "no cap" to the adapter. Checking it here hides the block
        // instead of showing every item.
        if (blockHotDataList == null || blockHotDataList.size() <= 0 ||
                (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            // Hides the row and also collapses its size, so the gone block leaves no gap.
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        // The layout params are reset, which undoes the collapse from an earlier hidden bind of
        // this recycled holder.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The tab config id becomes the blockType that every tile click reports.
        viettlePlusAdapter = new ViettelPlusAdapter(blockHotDataList,activity, clickItemViettelPlus,tabConfig.getId());
        if (displayConfig != null) {
            // Without a non-empty title, the existing text in the layout is kept.
            if(!StringUtils.isNullOrEmpty(displayConfig.getTitle())){
                tvTitle.setText(displayConfig.getTitle());
            }
            viettlePlusAdapter.setDisplayItem(displayConfig.getDisplay_item());
        }
        rcvUuDaiViettelPlus.setAdapter(viettlePlusAdapter);
        // mActivityBase is null until setData is called, and in that case the default text sizes
        // stay.
        if (mActivityBase != null && mActivityBase.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tvAllKm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    /**
     * Must run before onBind for the tablet text sizes to take effect.
     */
    public void setData(BaseActivity baseActivity) {
        this.mActivityBase = baseActivity;
    }

    public void setListener(ClickAllBanner clickItemHotOfWeek) {
        // Each call replaces the earlier click listener on the "see all" text.
        tvAllKm.setOnClickListener(v -> notifyBannerHot(clickItemHotOfWeek, v));
    }

    public static void notifyBannerHot(ClickAllBanner strBannerId, View v) {
        // The view is not used. The callback always gets an empty first argument and a fixed
        // second string.
        strBannerId.onClickHot("", "viettel_id_home");
    }
}
