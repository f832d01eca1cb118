/*
 * Binds ChildrenCategory items into rows of a data-binding list adapter. Each row gets its item,
 * its position and the adapter's listener, so the row layout can report which sub-category was
 * tapped.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.adapters;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory;

import java.util.ArrayList;

public class ChildrenCategoryAdapter extends BaseAdapterBinding<ChildrenCategory> {

    /**
     * Starts with an empty list so onBind and the base adapter have a non-null backing list before
     * any data is set.
     */
    public ChildrenCategoryAdapter() {
        this.mListData = new ArrayList<>();
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_children_category_home;
    }

    @Override
    public void onBind(BaseViewHolderBinding baseViewHolder, int position) {
        baseViewHolder.getBinding().setVariable(BR.childrenCategoryItem, mListData.get(position));
        baseViewHolder.getBinding().setVariable(BR.onClickChildrenCategoryListener, mListener);
        baseViewHolder.getBinding().setVariable(BR.itemChildrenCategoryPosition, position);
        // Applies the three variables at once instead of on the next frame, so the row shows the
        // new item's values before it is drawn.
        baseViewHolder.getBinding().executePendingBindings();
    }
}
