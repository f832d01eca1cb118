/*
 * Shows PromotionRecent items in a RecyclerView through data-bound rows, keeping its own list that
 * can be replaced whole or extended page by page. setItems or the "promotionRecents" layout
 * attribute replaces the list, and addData appends to it. Binding the last row notifies an
 * optional listener, set after construction, which a caller can use to trigger the next append.
 * Row clicks report the bound item to the selection listener.
 */
package com.alnenor.flight.ui.main.promotion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.databinding.TrpFlightItemPromotionRecentBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;

import java.util.ArrayList;
import java.util.List;

public class PromotionRecentAdapter extends RecyclerView.Adapter<PromotionRecentAdapter.ViewHolder> {

    private List<PromotionRecent> items;
    private OnItemSelectListener<PromotionRecent> onItemClickListener;
    private OnLastPositionListener onLastItemListener;

    public PromotionRecentAdapter(OnItemSelectListener<PromotionRecent> onItemClickListener) {
        // Starts empty and non-null, so getItemCount and the list operations need no null checks.
        this.items = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only a PromotionRecentAdapter already attached to the RecyclerView receives the data;
     * otherwise it is dropped.
     */
    @BindingAdapter("promotionRecents")
    public static void setupAdapter(RecyclerView rv, List<PromotionRecent> data) {
        if (rv.getAdapter() instanceof PromotionRecentAdapter) {
            PromotionRecentAdapter adapter = (PromotionRecentAdapter) rv.getAdapter();
            adapter.setItems(data);
        }
    }

    public void addData(List<PromotionRecent> data) {
        if (data != null && !data.isEmpty()) {
            this.items.addAll(data);
            // Computed after addAll, so this is the old size: 10 items plus 5 new gives 15 - 5 =
            // 10, and rows 10 to 14 animate in without the existing rows being rebound.
            int insertPos = this.items.size() - data.size();
            notifyItemRangeInserted(insertPos, data.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PromotionRecent> items) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it.
        this.items.clear();
        if (items == null) return;

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public PromotionRecentAdapter setOnLastItemListener(OnLastPositionListener onLastItemListener) {
        this.onLastItemListener = onLastItemListener;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightItemPromotionRecentBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position), onItemClickListener);
        // With 15 items this fires when position 14 is bound, and again on every rebind of that
        // row.
        if (onLastItemListener != null && position >= items.size() - 1) {
            onLastItemListener.onLastPosition(position);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemPromotionRecentBinding binding;

        public ViewHolder(@NonNull TrpFlightItemPromotionRecentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PromotionRecent recent, OnItemSelectListener<PromotionRecent> listener) {
            binding.setModel(recent);
            binding.getRoot().setOnClickListener(v -> listener.onItemSelected(recent));
        }
    }
}
