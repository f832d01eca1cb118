/*
 * Shows suggestions in a horizontal scrolling list backed by SuggestGTGTAdapter, which receives
 * the caller's SuggestSearchListener for item clicks. A 16 dp start-margin decoration is added on
 * the first non-empty bind only, tracked by isItemDecorationAdded, so later binds of the same
 * holder do not add it again. Empty or null results hide the row and size it to zero.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.SuggestGTGTAdapter;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.MarginStartItemDecoration;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestGTGTViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rcvData;

    private SuggestGTGTAdapter suggestGTGTAdapter;

    private boolean isItemDecorationAdded = false;
    public SuggestGTGTViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
    }

    public void onBind(Activity activity, List<SuggestSearchBlockData> result, ResultSearchDynamicAdapter.SuggestSearchListener listener) {
        if (result != null && result.size() != 0) {
            itemView.setVisibility(View.VISIBLE);
            // Replaces the layout params with wrap content, which overrides the zero size the
            // empty branch sets on a recycled row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            // A new adapter and layout manager are built on each bind, so the list always shows
            // the latest result.
            suggestGTGTAdapter = new SuggestGTGTAdapter(activity, result);
            suggestGTGTAdapter.setOnItemClickListener(listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

            rcvData.setLayoutManager(layoutManager);
            rcvData.setAdapter(suggestGTGTAdapter);

            // The flag belongs to this holder and is never cleared, so the decoration is added
            // once per holder and stays on the RecyclerView through empty binds.
            if (!isItemDecorationAdded) {
                final int marginPx = Converter.dpToPx(rcvData.getContext(), 16);
                rcvData.addItemDecoration(new MarginStartItemDecoration(marginPx));
                isItemDecorationAdded = true;
            }
        } else {
            // The row is hidden and sized to zero so it takes no space in the parent list.
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        }
    }

    /**
     * These overloads run the lookup against a window's decor view instead of a row view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
