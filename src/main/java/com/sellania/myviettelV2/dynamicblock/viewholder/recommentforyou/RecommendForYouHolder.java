/*
 * Row holder hosting a nested RecyclerView of recommendation cards and a title view, with three
 * ways to fill them. bindDataLogin and bindDataLoginTabPackage build a RecommendForYouAdapter with
 * layout type 0 or 1 and attach the RemoveItem listener. The first hides the title and adds
 * spacing, while the second shows the given title. bindDataNoLogin uses
 * RecommendForYouNoLoginAdapter and also hides the title.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class RecommendForYouHolder extends RecyclerView.ViewHolder {

    RecyclerView rvRecommendForYou;
    TextView tv_title;

    public RecommendForYouHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindDataLogin(Activity act, List<BlockRecommendResponse.BlockRecommendData> data, RecommendForYouAdapter.Listener listener, RecommendForYouAdapter.RemoveItem removeItem) {
        RecommendForYouAdapter recommendForYouAdapter = new RecommendForYouAdapter(act, data, 0, listener);
        // With null data no adapter is set and the title is left as it was, so whatever adapter
        // was attached before stays on screen.
        if (data != null) {
            // The 16 dp spacing decoration is added only when none exists, so rebinding a recycled
            // holder does not stack spacing.
            if (rvRecommendForYou.getItemDecorationCount() == 0){
                rvRecommendForYou.addItemDecoration(new HorizontalItemDecorationNew((Converter.dpToPx(rvRecommendForYou.getContext(), 16)), 0));
            }
            recommendForYouAdapter.setRemoveItemListener(removeItem);
            rvRecommendForYou.setAdapter(recommendForYouAdapter);
            tv_title.setVisibility(View.GONE);
        }
    }

    public void bindDataLoginTabPackage(Activity act, String title, List<BlockRecommendResponse.BlockRecommendData> data, RecommendForYouAdapter.Listener listener, RecommendForYouAdapter.RemoveItem removeItem) {
        RecommendForYouAdapter recommendForYouAdapter = new RecommendForYouAdapter(act, data, 1, listener);
        // Unlike bindDataLogin, this adds no decoration, and the title is shown even when data is
        // null.
        if (data != null) {
            recommendForYouAdapter.setRemoveItemListener(removeItem);
            rvRecommendForYou.setAdapter(recommendForYouAdapter);
        }
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
    }

    public void bindDataNoLogin(Context context,List<BlockRecommendResponse.BlockRecommendData> data, RecommendForYouAdapter.Listener listener){
        RecommendForYouNoLoginAdapter recommendForYouAdapter = new RecommendForYouNoLoginAdapter(context, data, listener);
        // The same guard as in bindDataLogin keeps a rebound holder at a single decoration.
        if (rvRecommendForYou.getItemDecorationCount() == 0){
            rvRecommendForYou.addItemDecoration(new HorizontalItemDecorationNew((Converter.dpToPx(rvRecommendForYou.getContext(), 16)), 0));
        }
        rvRecommendForYou.setAdapter(recommendForYouAdapter);
        tv_title.setVisibility(View.GONE);
    }

    /**
     * The Activity and Dialog overloads look the views up in their window's decor view; the
     * constructor passes the item view instead.
     */
    public void bindViewsByRBKPlugin(Activity con) {
        bindViewsByRBKPlugin(con.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rvRecommendForYou = (RecyclerView) view.findViewById(R.id.rcv_recommend_for_you);
        // The title id comes from a different R class than the list id, so the item layout must
        // contain both for these fields to be set.
        tv_title = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
    }
}
