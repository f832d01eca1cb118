/*
 * Lists one filter block's items with a case-insensitive name search and single selection.
 * originalItems and filteredItems both start as the block's item list. getFilter replaces
 * filteredItems with a matching subset, while selectPosition indexes originalItems, so a selection
 * survives searching. A row click, handled in onItemClick, toggles the old and new items and
 * reports the item with its new index, or -1, to OnFilterItemClickListener.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemFilterBinding;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class AllFilterItemAdapter extends BaseAdapterBinding<FilterItem> implements Filterable {

    private List<FilterItem> filteredItems;
    private List<FilterItem> originalItems;
    private int selectPosition;
    private OnFilterItemClickListener listener;

    public AllFilterItemAdapter(FilterBlock block) {
        originalItems = block.getFilterItems();
        filteredItems = block.getFilterItems();
        selectPosition = block.getSelectPosition();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs this step on a worker thread and publishResults on the
                // main thread. An empty query returns the original list. Otherwise a name matches
                // when it contains the query, ignoring case, so "red" matches "Dark Red".
                String charString = constraint.toString();
                List<FilterItem> resultItems;
                if (charString.isEmpty()) {
                    resultItems = originalItems;
                } else {
                    ArrayList<FilterItem> filteredList = new ArrayList<>();
                    for (FilterItem filter : originalItems) {
                        if (filter.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(filter);
                        }
                    }
                    resultItems = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = resultItems;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Update RecyclerView with new filtered data
                filteredItems = (ArrayList<FilterItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_filter;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, int position) {
        // Positions here are in filteredItems, which may be a search subset of the block's items.
        FilterItem item = filteredItems.get(position);
        holder.getBinding().setVariable(BR.item, item);
        View.OnClickListener clickListener = view -> onItemClick(item, holder, view);
        ((VtecomItemFilterBinding) holder.getBinding()).frClickAnimation.setOnClickListener(clickListener);
        holder.getBinding().executePendingBindings();
    }

    public void onItemClick(FilterItem item, BaseViewHolderBinding holder, View view) {
        // Example: with item 2 selected and item 5 tapped, item 2's flag is flipped off and its
        // row is refreshed if it appears in the current search result, selectPosition becomes 5,
        // and item 5 is flipped on. Tapping item 5 again sets selectPosition to -1 and flips it
        // off.
        if (selectPosition != -1) {
            if (originalItems.indexOf(item) != selectPosition) {
                FilterItem selected = originalItems.get(selectPosition);
                int prevItem = filteredItems.indexOf(selected);
                if (prevItem != -1) {
                    FilterItem filterItem = filteredItems.get(prevItem);
                    filterItem.setSelect(!filterItem.isSelect());
                    notifyItemChanged(prevItem);
                } else {
                    selected.setSelect(!selected.isSelect());
                }
                selectPosition = originalItems.indexOf(item);
            } else {
                selectPosition = -1;
            }
        } else {
            selectPosition = originalItems.indexOf(item);
        }
        item.setSelect(!item.isSelect());
        // The tapped row is refreshed by rebinding its item here rather than through
        // notifyItemChanged.
        holder.getBinding().setVariable(BR.item, item);

        if (listener != null) {
            listener.onFilterItemClick(item, selectPosition);
        }
    }

    public void setListener(OnFilterItemClickListener listener) {
        this.listener = listener;
    }
}
