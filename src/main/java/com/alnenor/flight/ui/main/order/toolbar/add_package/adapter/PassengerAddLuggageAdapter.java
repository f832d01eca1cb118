/*
 * Lists passengers in a RecyclerView, binding each FlightGuestInfo and one fixed isDepart flag
 * into an inflated item layout. Data binding supplies lists through the set_passenger_baggage
 * attribute, which reaches only an adapter already attached to the RecyclerView.
 */
package com.alnenor.flight.ui.main.order.toolbar.add_package.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightItemPassengerAddLuggageBinding;

import java.util.ArrayList;
import java.util.List;

public class PassengerAddLuggageAdapter extends RecyclerView.Adapter<PassengerAddLuggageAdapter.ViewHolder> {
    private List<FlightGuestInfo> items = new ArrayList<>();
    /**
     * Set once in the constructor from a primitive, so it is never null, and every row shares it.
     */
    private Boolean isDepart;

    public PassengerAddLuggageAdapter(boolean isDepart) {
        this.isDepart = isDepart;
    }

    @BindingAdapter(value = "set_passenger_baggage")
    public static void setupAdapter(RecyclerView recyclerView, List<FlightGuestInfo> list) {
        // If no PassengerAddLuggageAdapter is attached yet, the list is dropped, so the adapter
        // must be set before binding runs.
        if (recyclerView.getAdapter() instanceof PassengerAddLuggageAdapter) {
            ((PassengerAddLuggageAdapter) recyclerView.getAdapter()).setItems(list);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FlightGuestInfo> list) {
        // A null or empty list leaves the current rows in place rather than clearing them.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);
        // Full refresh, so every visible row is bound again.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrpFlightItemPassengerAddLuggageBinding binding = TrpFlightItemPassengerAddLuggageBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * An inner (non-static) class, so bindData can read the adapter's isDepart.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemPassengerAddLuggageBinding binding;

        public ViewHolder(TrpFlightItemPassengerAddLuggageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FlightGuestInfo item) {
            binding.setIsDepart(isDepart);
            binding.setPassenger(item);
        }
    }
}
