/*
 * Shows a list of HotDeal items in a RecyclerView, with one data-bound row per deal. A
 * data-binding attribute pushes the list into an adapter that is already attached to the view.
 * Each bound row sends its clicks to the selection listener, and binding the final row reports its
 * position to an optional last-position listener so the screen can ask for more data.
 */
package com.alnenor.flight.ui.main.promotion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.databinding.TrpFlightItemHotDealsBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;

import java.util.List;

public class HotDealAdapter extends RecyclerView.Adapter<HotDealAdapter.ViewHolder> {

    private List<HotDeal> items;
    private final OnItemSelectListener<HotDeal> onItemClickListener;
    /**
     * May be null, in which case no last-position callbacks are sent.
     */
    private final OnLastPositionListener onLastItemListener;

    public HotDealAdapter(OnItemSelectListener<HotDeal> onItemClickListener,
                          OnLastPositionListener onLastItemListener) {
        this.onItemClickListener = onItemClickListener;
        this.onLastItemListener = onLastItemListener;
    }

    /**
     * Backs the "hotDeals" layout attribute and updates only a HotDealAdapter already set on the
     * RecyclerView; with any other adapter or none, the data from this call is dropped.
     */
    @BindingAdapter("hotDeals")
    public static void setupAdapter(RecyclerView rv, List<HotDeal> data) {
        if (rv.getAdapter() instanceof HotDealAdapter) {
            HotDealAdapter adapter = (HotDealAdapter) rv.getAdapter();
            adapter.setItems(data);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightItemHotDealsBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // items is non-null here because getItemCount returns 0 until setItems stores a list.
        holder.bindData(items.get(position), onItemClickListener);
        // Fires every time the last row is bound, rebinds included: with 18 items, binding
        // position 17 reports 17.
        if (onLastItemListener != null && position >= items.size() - 1) {
            onLastItemListener.onLastPosition(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setItems(List<HotDeal> items) {
        // A null list is ignored and the current rows stay; otherwise the adapter keeps the
        // caller's list object itself and redraws every row.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemHotDealsBinding binding;

        public ViewHolder(@NonNull TrpFlightItemHotDealsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(HotDeal hotDeal, OnItemSelectListener<HotDeal> listener) {
            binding.setModel(hotDeal);

            // The lambda captures this row's deal, so a click reports the item bound at that
            // moment.
            binding.getRoot().setOnClickListener(v -> listener.onItemSelected(hotDeal));
        }
    }
}
