/*
 * Binds each category of a home section into a cell sized to a quarter of the screen width. It
 * also carries the section's collection ID into every cell and out to the tracking code in
 * CategoryViewHolder.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.categorytype;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;

import java.util.ArrayList;

public class CategoryItemAdapter extends BaseAdapterBinding<Category> {
    /**
     * Set by CategoryViewHolder on each bind from the section ID. It stays null until then.
     */
    private String collectionID;

    public CategoryItemAdapter() {
        mListData = new ArrayList<>();
    }

    public String getCollectionID() {
        return collectionID;
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_featured_category;
    }

    @Override
    public void onBind(BaseViewHolderBinding viewHolderBinding, int position) {
        // The width is forced to a quarter of the screen so four columns show at once. For
        // example, a screen 1080 px wide gives 270 px cells. The width is written only when it
        // differs, which skips the change on recycled views that already have it.
        if (viewHolderBinding.itemView.getLayoutParams().width != viewHolderBinding.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 4) {
            viewHolderBinding.itemView.getLayoutParams().width = (viewHolderBinding.itemView.getContext().getResources().getDisplayMetrics().widthPixels / 4);
        }
        viewHolderBinding.getBinding().setVariable(BR.categoryItem, mListData.get(position));
        viewHolderBinding.getBinding().setVariable(BR.collectionID, collectionID);
        viewHolderBinding.getBinding().setVariable(BR.onClickCategoryListener, mListener);
        viewHolderBinding.getBinding().setVariable(BR.itemCategoryPosition, position);
        viewHolderBinding.getBinding().executePendingBindings();
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }
}
