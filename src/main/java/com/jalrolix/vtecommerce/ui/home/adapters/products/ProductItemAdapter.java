/*
 * Adapter for a horizontal strip of product cards where each card binds one Product with the
 * shared section id, click listener and its position. The type string given at construction caps
 * how many cards are shown.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.products;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;

import java.util.ArrayList;

public class ProductItemAdapter extends BaseAdapterBinding<Product> {
    /**
     * Section id bound into every card; it stays null until setCollectionID is called.
     */
    private String collectionID;
    private String type;

    public ProductItemAdapter(String type) {
        super();
        mListData = new ArrayList<>();
        this.type = type;
    }

    public String getCollectionId() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_product_category_home;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, int position) {
        // Each card is sized to screen width divided by 2.7, truncated to an int, so about 2.7
        // cards fit across; for example 1080 px gives 400 px. The width is only written when it
        // differs.
        if (holder.itemView.getLayoutParams().width != (int) (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2.7)) {
            holder.itemView.getLayoutParams().width = (int) (holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 2.7);
        }
        holder.getBinding().setVariable(BR.collectionID, collectionID);
        holder.getBinding().setVariable(BR.productItem, mListData.get(position));
        holder.getBinding().setVariable(BR.onClickProductListener, mListener);
        holder.getBinding().setVariable(BR.itemProductPosition, position);
    }

    @Override
    public int getItemCount() {
        // FEATURE and VIEWED show at most 10 items, RECOMMEND_SHOP at most 20, any other type all
        // of them; for example 15 products in a FEATURE strip show 10, and a null list gives 0.
        switch (this.type){
            case "FEATURE":
            case "VIEWED":
              return mListData!=null ? Math.min(mListData.size(),10) :0;
            case "RECOMMEND_SHOP":
              return mListData!=null ? Math.min(mListData.size(),20) :0;
            default:
                return mListData!=null ? mListData.size() :0;
        }
    }
}
