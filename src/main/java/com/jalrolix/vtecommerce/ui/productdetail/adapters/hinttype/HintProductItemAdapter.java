/*
 * Grid adapter for suggested products that binds each product, the shared item listener and the
 * item's position into an item layout, and caps how many cells are shown.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.hinttype;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;

import java.util.ArrayList;

public class HintProductItemAdapter extends BaseAdapterBinding<Product> {

    public HintProductItemAdapter() {
        this.mListData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Only the first four products are displayed: a list of 10 shows 4, a list of 2 shows 2,
        // and an empty list shows none.
        return Math.min(this.mListData.size(), 4);
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_product_detail_hint;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, final int position) {
        holder.getBinding().setVariable(107, this.mListData.get(position));
        holder.getBinding().setVariable(34, this.mListener);
        // The position is bound so click handlers can report which cell was tapped.
        holder.getBinding().setVariable(63, position);
        holder.getBinding().executePendingBindings();
    }
}
