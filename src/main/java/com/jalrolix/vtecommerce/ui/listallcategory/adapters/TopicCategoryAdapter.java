/*
 * Shows TopicCategory rows and moves the selected mark between them. setSelectedCategory flips the
 * flag on the newly chosen item and on the previously chosen one, which is remembered in
 * oldPosition, then asks only those two rows to redraw.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.adapters;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;

import java.util.ArrayList;

public class TopicCategoryAdapter extends BaseAdapterBinding<TopicCategory> {

    /**
     * Index of the row chosen last, or -1 when none; setOldPosition lets the caller seed it when
     * an item starts out selected.
     */
    private int oldPosition = -1;

    public TopicCategoryAdapter() {
        this.mListData = new ArrayList<>();
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_category;
    }

    @Override
    public void onBind(BaseViewHolderBinding baseViewHolder, int position) {
        baseViewHolder.getBinding().setVariable(BR.topicCategoryItem, mListData.get(position));
        baseViewHolder.getBinding().setVariable(BR.onTopicListener, mListener);
        baseViewHolder.getBinding().setVariable(BR.itemPosition, position);
        baseViewHolder.getBinding().executePendingBindings();
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    /**
     * A repeat tap on the same row changes nothing. Example: with oldPosition 2, choosing 5 flips
     * item 5 and item 2, notifies both rows with the "selected" payload, then stores 5. Flags are
     * flipped rather than set, so this relies on item 5 being unselected and item 2 selected
     * beforehand.
     */
    public void setSelectedCategory(int position) {
        if (position == oldPosition)
            return;
        mListData.get(position).setSelected(!mListData.get(position).isSelected());
        notifyItemChanged(position, "selected");

        if (oldPosition != -1) {
            mListData.get(oldPosition).setSelected(!mListData.get(oldPosition).isSelected());
            notifyItemChanged(oldPosition, "selected");
        }
        oldPosition = position;
    }
}
