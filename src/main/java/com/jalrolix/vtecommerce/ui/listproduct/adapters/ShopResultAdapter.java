/*
 * Binds each ShopRecommend in the inherited mListData to the shop search row layout, passing the
 * item, its position, the inherited listener and whether it is the last row.
 * executePendingBindings applies these values at once instead of on the next frame, so a recycled
 * row is not drawn with stale data.
 */
package com.jalrolix.vtecommerce.ui.listproduct.adapters;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;

import java.util.ArrayList;

public class ShopResultAdapter extends BaseAdapterBinding<ShopRecommend> {
    public ShopResultAdapter() {
        mListData = new ArrayList<>();
    }
    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_shop_searh;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, int position) {
        // True only for the final index; with a single item, position 0 is also the last.
        holder.getBinding().setVariable(BR.isLastItem, position == (mListData.size() - 1));
        holder.getBinding().setVariable(BR.shopSearchItem, mListData.get(position));
        holder.getBinding().setVariable(BR.shopSearchListener, mListener);
        holder.getBinding().setVariable(BR.itemShopSearchPosition, position);
        holder.getBinding().executePendingBindings();
    }
}
