/*
 * Binds a recommended-products block: a titled two-column grid of products plus an "all" label.
 * onBind decides visibility. The block shows only when there are products and the display config,
 * if there is one, allows more than 0 items; otherwise it is hidden and passed with zero sizes to
 * ListRowSizer. Each visible bind makes a new EndowYouAdapter with the config's display_item as
 * its limit. Item taps go to the item listener and the "all" tap goes to the block listener.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.endowforyou;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class EndowForYouHolder extends RecyclerView.ViewHolder {

    private EndowYouAdapter endowYouAdapter;
    private RecyclerView rcvRecommend;
    private TextView txtAllMall, txtRecommend;

    public EndowForYouHolder(@NonNull View view) {
        super(view);
        txtAllMall = view.findViewById(R.id.tv_all_recommend);
        txtRecommend = view.findViewById(R.id.tv_title_recommend);
        rcvRecommend = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_recommend_for_you);
        // Two columns stacked vertically; the decoration gets 16 dp and 12 dp gaps in pixels and
        // the same span count of 2, so the two counts must change together.
        rcvRecommend.setLayoutManager(new GridLayoutManager(rcvRecommend.getContext(), 2, RecyclerView.VERTICAL, false));
        rcvRecommend.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcvRecommend.getContext(), 16), Converter.dpToPx(rcvRecommend.getContext(), 12), 2));
        ScreenHelpers.setDefaultItemAnimator(rcvRecommend);
        // Keeps the grid out of nested scrolling with an enclosing scrolling parent.
        rcvRecommend.setNestedScrollingEnabled(false);
    }

    public void onBind(List<Product> recommendForYouList,
                       Context context,
                       EndowYouAdapter.clickItemRecommendFYou clickItemRecommendFYou,
                       clickEndowForYou clickEndowForYou,
                       TabConfigModel.DisplayConfig displayConfig,
                       boolean isViewAll) {
        // For example, a config with display_item 0 hides the block even when products exist,
        // while a null config shows every product.
        if (recommendForYouList != null && recommendForYouList.size() > 0 &&
                (displayConfig == null || displayConfig.getDisplay_item() > 0)) {

            itemView.setVisibility(View.VISIBLE);
            // Full width and wrapped height are set again because a holder hidden by the else
            // branch may be reused here.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            endowYouAdapter = new EndowYouAdapter(recommendForYouList, context, clickItemRecommendFYou);

            if (displayConfig != null) {
                endowYouAdapter.setDisplayItem(displayConfig.getDisplay_item());

                // An empty title leaves whatever text the title view already holds.
                if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                    txtRecommend.setText(displayConfig.getTitle());
                }
            }

            rcvRecommend.setAdapter(endowYouAdapter);

            txtAllMall.setOnClickListener(view -> dispatchAllClick(clickEndowForYou, view));
        } else {
            // Hidden, and itemView is handed to ListRowSizer with zero values; the visible branch
            // above replaces its layout params when the holder is bound again.
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
        }
    }

    public interface clickEndowForYou {
        void onClickAll();
    }

    /**
     * Forwards the tap to the listener; the view argument is not used.
     */
    private static void dispatchAllClick(clickEndowForYou allListener, View view) {
        allListener.onClickAll();
    }
}
