/*
 * Shows one filter block's options as a list, keeping at most ten and, while collapsed, only the
 * first six. The constructor splits the options into a visible list and a hidden list.
 * expandOrCollapseFilter moves the hidden options in or out of view. The click handler set in
 * onBind keeps at most one option selected, tracks it in selectPosition and reports each change to
 * the listener.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter;

import android.view.ViewGroup;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class FilterItemAdapter extends BaseAdapterBinding<FilterItem> {

    private OnFilterItemClickListener listener;

    /**
     * displayFilterItems is what the list shows. While collapsed, dynamicFilterItems holds the
     * options after the sixth, in order, so expanding appends them after the visible ones.
     */
    private List<FilterItem> displayFilterItems = new ArrayList<>();
    private List<FilterItem> dynamicFilterItems = new ArrayList<>();

    /**
     * Index of the selected option across visible then hidden options, or -1 when nothing is
     * selected.
     */
    private int selectPosition;
    private boolean isPrice;
    private boolean isExpand;

    public FilterItemAdapter(FilterBlock filterBlock) {
        List<FilterItem> filterItems = filterBlock.getFilterItems();
        int selectPosition = filterBlock.getSelectPosition();
        boolean isExpand = filterBlock.isExpand();

        // Options after the tenth are dropped, e.g. 14 options keep only indices 0 to 9.
        int acceptedItemCount = Math.min(filterItems.size(), 10);

        for (int i = 0; i < acceptedItemCount; i++) {
            FilterItem item = filterItems.get(i);

            // Marks the block's saved selection so it shows as selected on first bind.
            if (selectPosition == i) {
                item.setSelect(true);
            }

            // Collapsed with 8 options: indices 0-5 go to the visible list and 6-7 to the hidden
            // list.
            if (isExpand) {
                displayFilterItems.add(item);
            } else if (i < 6) {
                displayFilterItems.add(item);
            } else {
                dynamicFilterItems.add(item);
            }
        }

        this.selectPosition = selectPosition;
        this.isExpand = isExpand;
        this.isPrice = "PRICE".equals(filterBlock.getType());
    }

    public void setOnFilterItemClickListener(OnFilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(BaseViewHolderBinding binding, int position) {
        FilterItem filterItem = displayFilterItems.get(position);

        binding.getBinding().setVariable(BR.item, filterItem);

        // Sets each row's height to the dimension resource, whatever height the item layout
        // declares.
        ViewGroup.LayoutParams params = binding.itemView.getLayoutParams();

        params.height = binding.itemView.getContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.vtecom_size_60dp);

        binding.itemView.setLayoutParams(params);

        binding.itemView.setOnClickListener(v -> {
            // Three cases: a different option was clicked (clear the old one, select the new), the
            // selected option was clicked again (selectPosition becomes -1), or nothing was
            // selected yet.
            if (selectPosition != -1) {
                if (position != selectPosition) {
                    // The previous selection may sit in the hidden part of a collapsed list
                    if (selectPosition > displayFilterItems.size() - 1) {
                        // Hidden options follow the visible ones, so with 6 visible and
                        // selectPosition 8 the old item is dynamicFilterItems index 2; it is
                        // toggled in memory only, since it has no row.
                        int dynamicPosition = selectPosition - displayFilterItems.size();
                        FilterItem item = dynamicFilterItems.get(dynamicPosition);
                        item.setSelect(!item.isSelect());
                    } else {
                        FilterItem item = displayFilterItems.get(selectPosition);
                        item.setSelect(!item.isSelect());
                        notifyItemChanged(selectPosition);
                    }

                    selectPosition = position;
                } else {
                    selectPosition = -1;
                }
            } else {
                selectPosition = position;
            }

            // Toggles the clicked option and rebinds it directly, so this row refreshes without
            // notifyItemChanged.
            filterItem.setSelect(!filterItem.isSelect());
            binding.getBinding().setVariable(BR.item, filterItem);

            if (listener != null) {
                // The listener receives the new selectPosition, which is -1 after a deselect.
                listener.onFilterItemClick(filterItem, selectPosition);
            }
        });

        // Applies the bound item now rather than on the next frame.
        binding.getBinding().executePendingBindings();
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_filter;
    }

    @Override
    public int getItemCount() {
        return displayFilterItems != null ? displayFilterItems.size() : 0;
    }

    public void expandOrCollapseFilter() {
        if (isExpand) {
            collapseFilter();
        } else {
            expandFilter();
        }
    }

    private void expandFilter() {
        isExpand = true;
        displayFilterItems.addAll(dynamicFilterItems);
        // The appended options start at the old visible count, e.g. 6 visible plus 4 hidden
        // inserts rows 6 to 9.
        notifyItemRangeInserted(displayFilterItems.size() - dynamicFilterItems.size(),
                dynamicFilterItems.size());
    }

    private void collapseFilter() {
        isExpand = false;
        displayFilterItems.removeAll(dynamicFilterItems);
        // After removal the visible size equals the index where the removed range began.
        notifyItemRangeRemoved(displayFilterItems.size(), dynamicFilterItems.size());
    }

    public boolean isExpand() {
        return isExpand;
    }

}
