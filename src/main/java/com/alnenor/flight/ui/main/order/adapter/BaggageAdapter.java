/*
 * Shows a vertical list of baggage options, binds each row to one Baggages object, and reports the
 * option the user checks to an OnItemSelectListener. The data-binding method does not create the
 * adapter. It only configures a RecyclerView whose adapter is already a BaggageAdapter, then hands
 * that adapter the list and listener. Check changes on each row's rb0 reach selectBaggage through
 * a MultiTypeCheckedChangeListener and the static onBaggageCheckedChanged entry point, and only a
 * change to checked is passed on.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.MultiTypeCheckedChangeListener;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.databinding.TrpFlightItemBaggageBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BaggageAdapter extends RecyclerView.Adapter<BaggageAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the binding supplies data; setItems replaces
     * this reference rather than copying the list.
     */
    private List<Baggages> items = new ArrayList<>();
    private OnItemSelectListener<Baggages> onItemSelectListener;

    /**
     * Returns this so setupAdapter can chain the listener setter onto it.
     */
    private BaggageAdapter setItems(List<Baggages> baggagesList) {
        this.items = baggagesList;
        return this;
    }

    @BindingAdapter(value = {"items", "onItemSelectListener"})
    public static void setupAdapter(RecyclerView view, List<Baggages> items, OnItemSelectListener<Baggages> onItemSelectListener) {
        // Acts only when an adapter of this type is already attached to the view; otherwise the
        // attributes are ignored.
        if (!(view.getAdapter() instanceof BaggageAdapter)) {
            return;
        }
        // The layout animation, vertical manager and divider decoration are all set here on each
        // binding run, before the data and listener are handed over.
        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), R.anim.trp_flight_layout_animation_fall_down));
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        view.setLayoutManager(manager);
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), manager.getOrientation()));
        ((BaggageAdapter) view.getAdapter())
                .setItems(items)
                .setOnItemSelectListener(onItemSelectListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemSelectListener(OnItemSelectListener<Baggages> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                TrpFlightItemBaggageBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemBaggageBinding binding;

        public ViewHolder(TrpFlightItemBaggageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Baggages baggages) {
            binding.setModel(baggages);
            // Passes this holder and the row's model so the callback reaches selectBaggage for
            // this exact item; the listener is replaced on every bind, so a recycled row never
            // reports the model it showed before.
            binding.rb0.setOnCheckedChangeListener(new MultiTypeCheckedChangeListener(1, this, baggages));
        }

        private void selectBaggage(Baggages baggages, CompoundButton compoundButton, boolean isChecked) {
            // Unchecking is ignored, so moving the choice from one option to another yields a
            // single callback, for the newly checked option.
            if (!isChecked) return;
            onItemSelectListener.onItemSelected(baggages);
        }

        /**
         * Static entry point that forwards to the holder's instance method, which reads the
         * adapter's listener field.
         */
        public static void onBaggageCheckedChanged(ViewHolder holder, Baggages baggages, CompoundButton compoundButton, boolean isChecked) {
            holder.selectBaggage(baggages, compoundButton, isChecked);
        }
    }

}
