/*
 * Adapter for the related-products strip. It shows at most four products, each card sized to a
 * fraction of the screen width, and binds each card to its product, the shared item listener and
 * its position.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.relevant;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;

import java.util.ArrayList;

public class RelevantProductItemAdapter extends BaseAdapterBinding<Product> {

    public RelevantProductItemAdapter() {
        mListData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Caps the count at four. With 10 products only 4 cards show; with 2 products both show.
        return Math.min(mListData.size(),4);
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_product_detail_relevant;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, int position) {
        // Card width is screen width / 2.4, truncated. For example, 1080 px gives 450 px, which
        // fits about two and a half cards on screen. The value is written only when it differs.
        if (holder.itemView.getLayoutParams().width != (int)(holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2.4)) {
            holder.itemView.getLayoutParams().width = (int)(holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2.4);
        }
        holder.getBinding().setVariable(107, mListData.get(position));
        holder.getBinding().setVariable(84, mListener);
        holder.getBinding().setVariable(63, position);
        holder.getBinding().setVariable(63, position);
    }


}
