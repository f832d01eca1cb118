/*
 * Feeds a RecyclerView with baggage change entries, one row per entry, each bound through a
 * generated data-binding layout. A layout attribute named data pushes a list into the adapter
 * already attached to the view, and the adapter copies that list into its own. The direction flag
 * given at construction applies to every row, so one instance shows either outbound or inbound
 * changes.
 */
package com.alnenor.flight.ui.main.order.pending.task.luggage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.order.BaggageChangeInfo;
import com.alnenor.flight.databinding.TrpFlightItemPendingPassengerAddLuggageBinding;

import java.util.ArrayList;
import java.util.List;

public class PendingBaggageAdapter extends RecyclerView.Adapter<PendingBaggageAdapter.ViewHolder> {
    private List<BaggageChangeInfo> items;
    /**
     * Fixed per instance and passed to each row's binding, so the same row layout can render
     * either direction.
     */
    private boolean isDepart;

    public PendingBaggageAdapter(boolean isDepart) {
        this.isDepart = isDepart;
        items = new ArrayList<>();
    }

    @BindingAdapter("data")
    public static void setupAdapter(RecyclerView recyclerView, List<BaggageChangeInfo> data) {
        if (recyclerView.getAdapter() instanceof PendingBaggageAdapter) {
            ((PendingBaggageAdapter) recyclerView.getAdapter()).setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<BaggageChangeInfo> data) {
        // Null or empty input leaves the current rows as they are; only a non-empty list replaces
        // them.
        if (data == null || data.isEmpty()) {
            return;
        }
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightItemPendingPassengerAddLuggageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Inner rather than static, so bindData can read the enclosing adapter's direction flag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemPendingPassengerAddLuggageBinding binding;

        public ViewHolder(TrpFlightItemPendingPassengerAddLuggageBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bindData(BaggageChangeInfo pendingPassengerInfo) {
            binding.setPassenger(pendingPassengerInfo);
            binding.setIsDepart(isDepart);
        }
    }

}
