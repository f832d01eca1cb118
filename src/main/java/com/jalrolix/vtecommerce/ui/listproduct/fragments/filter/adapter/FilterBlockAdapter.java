/*
 * Shows each FilterBlock as a row with its own nested FilterItemAdapter, a show-more control and,
 * for PRICE blocks, from-price and to-price fields. Item selections and typed prices are written
 * straight onto the FilterBlock objects the fragment holds. Typing a price matches the text
 * against the block's items, while picking an item writes that item's bounds into the fields. The
 * isSetText flag stops such a write from starting the match step. Blocks with more than 10 items
 * open the full list through OnShowAllItemListener instead of expanding in place.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.databinding.VtecomItemFilterBlockBinding;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;

import java.util.List;

public class FilterBlockAdapter extends RecyclerView.Adapter<FilterBlockAdapter.FilterBlockHolder> {

    private List<FilterBlock> filterBlocks;
    private OnShowAllItemListener listener;

    public FilterBlockAdapter(List<FilterBlock> filterBlocks) {
        this.filterBlocks = filterBlocks;
    }

    @NonNull
    @Override
    public FilterBlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VtecomItemFilterBlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vtecom_item_filter_block, parent, false, null);
        return new FilterBlockHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterBlockHolder holder, int position) {
        FilterBlock block = filterBlocks.get(position);
        holder.bind(block);
    }

    @Override
    public int getItemCount() {
        return filterBlocks != null ? filterBlocks.size() : 0;
    }

    public void setOnShowAllItemListener(OnShowAllItemListener listener) {
        this.listener = listener;
    }

    public interface OnShowAllItemListener {
        /**
         * The second argument is the block's row position in this adapter.
         */
        void onShowAllItem(FilterBlock filterBlock, int selectPosition);
    }

    public class FilterBlockHolder extends RecyclerView.ViewHolder {
        private VtecomItemFilterBlockBinding binding;
        /**
         * Set just before a programmatic setText so that the next watcher call skips price
         * matching; each watcher call clears it again.
         */
        private boolean isSetText = false;
        /**
         * The watchers are kept per holder so that a rebind can detach the ones tied to the
         * previous block before new ones are added.
         */
        private TextWatcher fromPriceWatcher;
        private TextWatcher toPriceWatcher;

        public FilterBlockHolder(VtecomItemFilterBlockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FilterBlock block) {
            // With the old watchers removed first, the setText calls below neither run matching
            // nor write into the newly bound block. Fresh watchers are attached at the end by
            // processPriceInput.
            binding.edtFromPrice.removeTextChangedListener(fromPriceWatcher);
            binding.edtToPrice.removeTextChangedListener(toPriceWatcher);
            List<FilterItem> filterItems = block.getFilterItems();
            int filterItemsSize = block.getFilterItems().size();
            // A new item adapter is made on every bind, built from this block's items.
            FilterItemAdapter adapter = new FilterItemAdapter(block);
            adapter.setOnFilterItemClickListener((item, selectPosition) -> {
                onItemSelected(block, item, selectPosition);
            });

            binding.setVariable(BR.block, block);
            // The layout sees isExpand only when the adapter is expanded and the block has at most
            // 10 items; with 15 items it stays false.
            binding.setVariable(BR.isExpand, adapter.isExpand() && filterItemsSize <= 10);

            if ("PRICE".equals(block.getType())) {
                // A selected price item supplies the bounds shown. With none selected, the custom
                // bounds stored on the block from earlier typing are shown.
                if (block.getSelectPosition() != -1) {
                    FilterItem selected = filterItems.get(block.getSelectPosition());
                    binding.edtFromPrice.setText(selected.getFromPrice());
                    binding.edtToPrice.setText(selected.getToPrice());
                } else {
                    binding.edtFromPrice.setText(block.getFromPrice());
                    binding.edtToPrice.setText(block.getToPrice());
                }
            }

            DefaultItemAnimator animator = new DefaultItemAnimator();
            // Change animations are off so that the notifyItemChanged calls made on every
            // keystroke redraw rows in place.
            animator.setSupportsChangeAnimations(false);
            binding.rcvFilterItem.setItemAnimator(animator);

            binding.rcvFilterItem.setAdapter(adapter);

            // filterItemsSize is captured at bind time and decides in onExpandClick whether the
            // full-list screen is used.
            binding.tvMoreItem.setOnClickListener(view -> onExpandClick(adapter, filterItemsSize, block, view));

            processPriceInput(adapter, block);
        }

        private void onItemSelected(FilterBlock block, FilterItem item, int selectPosition) {
            // The item adapter's index, or -1 after a deselect, becomes the block's selection.
            block.setSelectPosition(selectPosition);
            if ("PRICE".equals(block.getType())) {
                // Each watcher call clears the flag, so matching is skipped only for the first of
                // the two setText calls below; the to-price update then runs the match with both
                // fields.
                isSetText = true;
                if (item.isSelect()) {
                    binding.edtFromPrice.setText(item.getFromPrice());
                    binding.edtToPrice.setText(item.getToPrice());
                } else {
                    binding.edtFromPrice.setText("");
                    binding.edtToPrice.setText("");
                }
            }
        }

        private void processPriceInput(FilterItemAdapter adapter, FilterBlock block) {
            binding.edtFromPrice.addTextChangedListener(fromPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing runs the match with the new from text and the current to text. The
                    // raw text is stored on the block in every case, for use when no item is
                    // selected.
                    if (!isSetText) {
                        String fromPrice = s.toString();
                        String toPrice = binding.edtToPrice.getText().toString();
                        updatePriceRange(adapter, fromPrice, toPrice, block);
                    }
                    isSetText = false;
                    block.setFromPrice(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            binding.edtToPrice.addTextChangedListener(toPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the from watcher with the roles of the two fields swapped.
                    if (!isSetText) {
                        String fromPrice = binding.edtFromPrice.getText().toString();
                        String toPrice = s.toString();
                        updatePriceRange(adapter, fromPrice, toPrice, block);
                    }
                    isSetText = false;
                    block.setToPrice(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        private void updatePriceRange(FilterItemAdapter adapter, String fromPrice, String toPrice, FilterBlock block) {
            findPriceRangeInFilterItems(adapter, fromPrice, toPrice, block);
        }

        private void findPriceRangeInFilterItems(FilterItemAdapter adapter, String fromPrice, String toPrice, FilterBlock block) {
            // Finds the first item whose from and to strings equal the inputs exactly. Example:
            // inputs "0" and "500000" select only an item with exactly those strings. All other
            // items, before and after the match, are unselected and refreshed.
            block.setSelectPosition(-1);
            for (int i = 0; i < block.getFilterItems().size(); i++) {
                FilterItem item = block.getFilterItems().get(i);
                boolean isMatchedPriceRange = block.getSelectPosition() == -1 &&
                        item.getFromPrice() != null && item.getFromPrice().equals(fromPrice) &&
                        item.getToPrice() != null && item.getToPrice().equals(toPrice);

                item.setSelect(isMatchedPriceRange);
                adapter.notifyItemChanged(i);
                if (isMatchedPriceRange) {
                    block.setSelectPosition(i);
                }
            }
        }

        private Context getContext() {
            return binding.getRoot().getContext();
        }

        private void onExpandClick(FilterItemAdapter adapter, int filterItemsSize, FilterBlock block, View view) {
            // Example with 15 items: the first tap expands the adapter and stores that on the
            // block, while the layout's isExpand stays false. The next tap, now expanded, asks the
            // listener to open the full list for this row. With 8 items, taps simply alternate
            // between expanded and collapsed.
            if (adapter.isExpand()) {
                if (filterItemsSize > 10) {
                    if (listener != null) {
                        listener.onShowAllItem(block, getAbsoluteAdapterPosition());
                    }
                } else {
                    adapter.expandOrCollapseFilter();
                    block.setExpand(adapter.isExpand());
                    binding.setVariable(BR.isExpand, adapter.isExpand());
                }
            } else {
                adapter.expandOrCollapseFilter();
                block.setExpand(adapter.isExpand());
                binding.setVariable(BR.isExpand, adapter.isExpand() && filterItemsSize <= 10);
            }
        }
    }
}
