/*
 * Binds a sticky recommendation header row from two HomePage objects handed to onBind, one for the
 * row and one for the sticky part.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.other;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemStickyHeaderRecommendBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;

public class StickyHeaderRecommendViewHolder extends BaseViewHolderBinding<VtecomItemStickyHeaderRecommendBinding> {
    public StickyHeaderRecommendViewHolder(@NonNull VtecomItemStickyHeaderRecommendBinding binding) {
        super(binding);
    }

    /**
     * Writes homePageItem to binding variable id 37 and homePageSticky to id 103, then runs
     * pending bindings so the views update now instead of on the next frame.
     */
    public void onBind(HomePage homePageItem,HomePage homePageSticky) {
        getBinding().setVariable(37, homePageItem);
        getBinding().setVariable(103, homePageSticky);
        getBinding().executePendingBindings();
    }
}
