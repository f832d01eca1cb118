/*
 * Shows one row per passenger for either the outbound or the inbound leg, as chosen by the
 * constructor flag, and nests a LuggageAdapter in each row for picking a baggage package. Data and
 * the selection listener arrive through the data-binding method setupAdapter. A pick in a nested
 * list updates the row's price, stores the baggage on the passenger for this leg, and then
 * forwards the passenger to the outer listener.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.databinding.TrpFlightItemPassengerLuggageBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PassengerLuggageAdapter extends RecyclerView.Adapter<PassengerLuggageAdapter.ViewHolder> {
    /**
     * true for the outbound leg and false for the inbound leg; it picks which baggage field of the
     * guest is read and written.
     */
    private boolean isDepart;
    private List<PassengerPackage> items = new ArrayList<>();
    private OnItemSelectListener<PassengerPackage> onItemSelectListener;

    public PassengerLuggageAdapter(boolean depart) {
        isDepart = depart;
    }

    /**
     * Acts only when the RecyclerView already holds a PassengerLuggageAdapter, which the fragment
     * attaches in onViewCreated.
     */
    @BindingAdapter(requireAll = true, value = {"data", "children_data", "onItemClick"})
    public static void setupAdapter(RecyclerView recyclerView, List<PassengerPackage> data, OnItemSelectListener<PassengerPackage> onItemSelectListener) {
        if (recyclerView.getAdapter() instanceof PassengerLuggageAdapter) {
            ((PassengerLuggageAdapter) recyclerView.getAdapter()).setData(data, onItemSelectListener);
        }
    }

    /**
     * A null list keeps the current items while the listener is still replaced.
     */
    private void setData(List<PassengerPackage> data, OnItemSelectListener<PassengerPackage> onItemSelectListener) {
        if (data != null) {
            items.clear();
            items.addAll(data);
        }
        this.onItemSelectListener = onItemSelectListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightItemPassengerLuggageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TrpFlightItemPassengerLuggageBinding binding;

        public ViewHolder(TrpFlightItemPassengerLuggageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bindData(PassengerPackage data) {
            this.binding.setModel(data);
            // The highlighted option and the starting price come from the guest's saved choice for
            // this leg; with none saved, the price shows 0.0 and no option is highlighted.
            Baggages selectedBaggage = isDepart ? data.getGuestInfos().getNewBaggageOutbound() : data.getGuestInfos().getNewBaggageInbound();
            this.binding.setPrice(selectedBaggage == null ? 0.0 : selectedBaggage.getPrice());
            // A new nested adapter is built on every bind, so its selection is rebuilt from the
            // guest data each time.
            LuggageAdapter adapter = new LuggageAdapter(selectedBaggage, data.getBaggages(), item -> {
                this.binding.setPrice(item.getPrice());
                data.setCurrentBaggage(isDepart, item);
                // The price and the passenger's baggage are updated even when no outer listener is
                // set.
                if (PassengerLuggageAdapter.this.onItemSelectListener == null) return;

                PassengerLuggageAdapter.this.onItemSelectListener.onItemSelected(data);
            });
            binding.rcData.setAdapter(adapter);
        }
    }
}
