/*
 * Shows FlightGuestInfo entries in a RecyclerView, with one data-bound passenger row per entry.
 * The static binding adapter takes the list from a layout attribute and passes it to setItems,
 * which copies it into the adapter's own list and refreshes all rows. Each holder then sets its
 * guest as the binding's model.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightItemPassengerBinding;

import java.util.ArrayList;
import java.util.List;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.ViewHolder> {

    private List<FlightGuestInfo> items;

    public PassengerAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Runs when the layout's passengerItems value changes. It only feeds an adapter that is
     * already set on the view, so it does nothing if the view has no adapter or has one of another
     * type.
     */
    @BindingAdapter("passengerItems")
    public static void setupAdapter(RecyclerView recyclerView, List<FlightGuestInfo> items) {
        if (!(recyclerView.getAdapter() instanceof PassengerAdapter)) {
            return;
        }
        ((PassengerAdapter) recyclerView.getAdapter())
                .setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list are
     * not shown until the next call. A null or empty list returns early and leaves the current
     * rows, so this method cannot empty the list.
     */
    public void setItems(List<FlightGuestInfo> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemPassengerBinding binding = TrpFlightItemPassengerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemPassengerBinding binding;

        public ViewHolder(TrpFlightItemPassengerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FlightGuestInfo item) {
            binding.setModel(item);
        }
    }

}
