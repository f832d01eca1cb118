/*
 * Shows a list of VAT invoice entries, reports a tapped entry, and tells a listener when the last
 * row is bound. The binding adapter sets a vertical linear layout and a layout animation, then
 * builds a new adapter around the given list and both listeners each time the attributes change.
 * The list is kept as passed, not copied. There is no item setter, so new data arrives only
 * through a new adapter. onBindViewHolder binds each row and calls OnLastPositionListener when the
 * bound position is the final one.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.databinding.TrpFlightItemVatCompanyBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;

import java.util.List;

public class VATInvoiceHistoryAdapter extends RecyclerView.Adapter<VATInvoiceHistoryAdapter.ViewHolder> {

    private List<VATInvoiceInfo> items;

    private OnItemSelectListener<VATInvoiceInfo> onItemSelectListener;

    private OnLastPositionListener onLastPositionListener;

    private VATInvoiceHistoryAdapter(List<VATInvoiceInfo> items,
                                     OnItemSelectListener<VATInvoiceInfo> onItemSelectListener,
                                     OnLastPositionListener onLastPositionListener) {
        this.items = items;
        this.onItemSelectListener = onItemSelectListener;
        this.onLastPositionListener = onLastPositionListener;
    }

    /**
     * Replaces any adapter already on the view. The layout animation is set before the new
     * adapter, so it applies to the first layout of the new rows.
     */
    @BindingAdapter(value = {"invoiceItems", "selectInvoiceListener", "onLastPosition"})
    public static void setupInvoiceAdapter(RecyclerView recyclerView,
                                           List<VATInvoiceInfo> items,
                                           OnItemSelectListener<VATInvoiceInfo> onUserSelect,
                                           OnLastPositionListener onLastPositionListener) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.trp_flight_layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(new VATInvoiceHistoryAdapter(items, onUserSelect, onLastPositionListener));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
        // Only the final position reaches the listener. With 20 items, binding positions 0 to 18
        // returns here, and position 19 calls onLastPosition(19). This happens on every bind of
        // that row, including when it scrolls away and back, so the listener can receive the same
        // position more than once.
        if (position < getItemCount() - 1) {
            return;
        }
        onLastPositionListener.onLastPosition(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemVatCompanyBinding binding = TrpFlightItemVatCompanyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemVatCompanyBinding binding;

        public ViewHolder(TrpFlightItemVatCompanyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(VATInvoiceInfo invoiceInfo) {
            binding.setModel(invoiceInfo);
            // The click listener is set on each bind, which ties a recycled row to the invoice it
            // shows now.
            binding.getRoot().setOnClickListener(view -> selectInvoice(invoiceInfo, view));
        }

        private void selectInvoice(VATInvoiceInfo info, View view) {
            onItemSelectListener.onItemSelected(info);
        }

    }

}
