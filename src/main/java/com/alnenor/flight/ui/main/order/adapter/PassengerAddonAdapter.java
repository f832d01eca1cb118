/*
 * Lists FlightGuestInfo entries for choosing add-ons and reports a tapped row through an
 * OnItemSelectListener. The static binding adapter receives the list and the listener from two
 * layout attributes. It sets up the attached RecyclerView with a layout animation, a vertical
 * linear layout and dividers, then passes the list and the listener to the adapter in one chain.
 * Each row binds its guest as the model and, when tapped, hands that guest to the stored listener.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightItemPassengerAddonBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PassengerAddonAdapter extends RecyclerView.Adapter<PassengerAddonAdapter.ViewHolder> {

    private List<FlightGuestInfo> items = new ArrayList<>();
    private OnItemSelectListener<FlightGuestInfo> onItemSelectListener;

    /**
     * Runs whenever either attribute changes. Each run sets a new layout manager and adds one more
     * DividerItemDecoration, because addItemDecoration appends to the decorations already on the
     * view instead of replacing them.
     */
    @BindingAdapter(value = {"passengerAddonItems", "onAddonItemSelectListener"})
    public static void setupAdapter(RecyclerView recyclerView, List<FlightGuestInfo> items,
                                    OnItemSelectListener<FlightGuestInfo> onItemSelectListener) {
        // Only an adapter already set on the view gets set up. If the view has no adapter or one
        // of another type, the animation, layout manager and dividers are all skipped.
        if (!(recyclerView.getAdapter() instanceof PassengerAddonAdapter)) {
            return;
        }
        final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                R.anim.trp_flight_layout_animation_fall_down);
        recyclerView.setLayoutAnimation(animation);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The divider takes its orientation from the layout manager, which is vertical here, so
        // lines are drawn between stacked rows.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        ((PassengerAddonAdapter) recyclerView.getAdapter())
                .setItems(items)
                .setOnItemSelectListener(onItemSelectListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself, not a copy (an empty list when given null), and does not call
     * notifyDataSetChanged. Returns this so the setup can chain the listener.
     */
    public PassengerAddonAdapter setItems(List<FlightGuestInfo> items) {
        this.items = items != null ? items : new ArrayList<>();
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemPassengerAddonBinding binding = TrpFlightItemPassengerAddonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemPassengerAddonBinding binding;

        public ViewHolder(TrpFlightItemPassengerAddonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is set again on every bind, so a recycled view reports the guest it
         * shows now, not one it showed earlier.
         */
        public void bindData(FlightGuestInfo item) {
            binding.setModel(item);
            itemView.setOnClickListener(view -> selectItem(item, view));
        }

        private void selectItem(FlightGuestInfo addonItem, View view) {
            onItemSelectListener.onItemSelected(addonItem);
        }
    }

    /**
     * This setter is private and is reached only through the chained call in setupAdapter, so code
     * outside the class cannot swap the listener.
     */
    private void setOnItemSelectListener(OnItemSelectListener<FlightGuestInfo> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
