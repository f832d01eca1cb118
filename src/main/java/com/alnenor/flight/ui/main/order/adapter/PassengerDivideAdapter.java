/*
 * Shows FlightGuestInfo rows that each have a check box, and reports every change of a check box
 * through the nested OnItemCheckedListener. The static binding adapter copies the layout's list
 * into the adapter through the private setItems. The listener is set separately through the public
 * setter. Each holder binds its passenger and attaches a checked-change callback that passes on
 * the passenger and the new state.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightItemDividePassengerBinding;

import java.util.ArrayList;
import java.util.List;

public class PassengerDivideAdapter extends RecyclerView.Adapter<PassengerDivideAdapter.ViewHolder> {

    private List<FlightGuestInfo> items;
    private OnItemCheckedListener<FlightGuestInfo> onItemCheckedListener;

    public PassengerDivideAdapter() {
        this.items = new ArrayList<>();
    }

    @BindingAdapter("passengerDivideItems")
    public static void setupAdapter(RecyclerView recyclerView, List<FlightGuestInfo> items) {
        if (!(recyclerView.getAdapter() instanceof PassengerDivideAdapter)) {
            return;
        }
        ((PassengerDivideAdapter) recyclerView.getAdapter())
                .setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Because this method is private, the layout binding is the only way rows get replaced. A null
     * or empty list leaves the current rows in place. Any other list has its entries copied, and
     * then every row is refreshed.
     */
    private void setItems(List<FlightGuestInfo> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener<FlightGuestInfo> onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemDividePassengerBinding binding = TrpFlightItemDividePassengerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemDividePassengerBinding binding;

        public ViewHolder(TrpFlightItemDividePassengerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FlightGuestInfo passenger) {
            binding.setModel(passenger);
            // The listener is replaced on each bind, which ties the check box of a recycled view
            // to the passenger that view shows now.
            binding.cb0.setOnCheckedChangeListener((compoundButton, b) -> checkChanged(passenger, compoundButton, b));
        }

        public void checkChanged(FlightGuestInfo value, CompoundButton compoundButton, boolean b) {
            onItemCheckedListener.onChecked(value, b);
        }
    }

    /**
     * Receives the row's passenger and the check box's new state, which is true when the box is
     * checked.
     */
    public interface OnItemCheckedListener<T> {
        void onChecked(T value, boolean checked);
    }

}
