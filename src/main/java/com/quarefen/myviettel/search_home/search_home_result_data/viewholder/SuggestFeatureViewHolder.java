/*
 * Shows suggested features as a four-column grid under an optional title. The caller's
 * SuggestSearchListener is passed to SuggestFeatureAdapter for item clicks. The title block is
 * hidden for "SEARCH_FROM_FEATURE" and shown otherwise, and the result count is always hidden. An
 * empty or null result hides the row and sizes it to zero.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.SuggestFeatureAdapter;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestFeatureViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rcvData;

    AppCompatTextView tvTitleBlock, tvResultNumber;

    private SuggestFeatureAdapter featuresAdapter;

    public SuggestFeatureViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
        // Adding the 14 dp decoration in the constructor gives each holder exactly one, however
        // often it is rebound.
        rcvData.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcvData.getContext(), 14), 0));
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvData = view.findViewById(R.id.rcv_data);
        tvTitleBlock = view.findViewById(R.id.tv_title_block);
        tvResultNumber = view.findViewById(R.id.tv_result_number);
    }

    public void onBind(Activity activity, List<SuggestSearchBlockData> result, String fromScreen, ResultSearchDynamicAdapter.SuggestSearchListener listener) {
        if (result != null && result.size() != 0) {
            // A null fromScreen is treated like any screen other than "SEARCH_FROM_FEATURE": the
            // title is shown and the count is hidden.
            if (fromScreen != null) {
                if (fromScreen.equals("SEARCH_FROM_FEATURE")) {
                    tvTitleBlock.setVisibility(View.GONE);
                    tvResultNumber.setVisibility(View.GONE);
                } else {
                    tvTitleBlock.setVisibility(View.VISIBLE);
                    tvResultNumber.setVisibility(View.GONE);
                }
            } else {
                tvTitleBlock.setVisibility(View.VISIBLE);
                tvResultNumber.setVisibility(View.GONE);
            }

            itemView.setVisibility(View.VISIBLE);
            // Full parent width with wrap-content height, which overrides the zero size the empty
            // branch sets on a recycled row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );

            // A new adapter is built on each bind, and the listener is attached before the adapter
            // is set on the list.
            featuresAdapter = new SuggestFeatureAdapter(activity, result);
            featuresAdapter.setOnItemClickListener(listener);
            // A vertical grid with span 4; for example, 10 features give three rows holding 4, 4
            // and 2 items.
            rcvData.setLayoutManager(new GridLayoutManager(activity, 4));
            rcvData.setAdapter(featuresAdapter);
        } else {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        }
    }

    /**
     * These overloads run the same lookups against a window's decor view instead of a row view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
