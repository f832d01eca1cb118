/*
 * Shows PendingTask rows and reports a tapped task through an optional OnItemSelectListener. The
 * static binding adapter passes the layout's list to setItems on the adapter already set on the
 * view. setItems copies the entries and refreshes all rows. The listener is set separately through
 * a chainable setter. Each row binds its task as the model and forwards taps.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.databinding.TrpFlightItemOrderPendingTaskBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PendingTaskAdapter extends RecyclerView.Adapter<PendingTaskAdapter.ViewHolder> {

    private List<PendingTask> items;

    private OnItemSelectListener<PendingTask> onItemSelectListener;

    public PendingTaskAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Does nothing when the view has no PendingTaskAdapter, so no rows appear from this attribute
     * unless the adapter was attached first.
     */
    @BindingAdapter("bookingTaskItems")
    public static void setupAdapter(RecyclerView recyclerView, List<PendingTask> items) {
        if (!(recyclerView.getAdapter() instanceof PendingTaskAdapter)) {
            return;
        }
        ((PendingTaskAdapter) recyclerView.getAdapter())
                .setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PendingTask> items) {
        // A null list keeps the current rows; an empty list clears them.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns this so the adapter can be created and given its listener in one expression.
     */
    public PendingTaskAdapter setOnItemSelectListener(OnItemSelectListener<PendingTask> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemOrderPendingTaskBinding binding = TrpFlightItemOrderPendingTaskBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemOrderPendingTaskBinding binding;

        public ViewHolder(TrpFlightItemOrderPendingTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PendingTask item) {
            binding.setModel(item);
            // The click listener is set on every bind, so a recycled row reports the task it
            // currently shows.
            binding.getRoot().setOnClickListener(view -> selectTask(item, view));
        }

        private void selectTask(PendingTask task, View view) {
            // With no listener set, taps are ignored and the list works as display only.
            if (onItemSelectListener == null) {
                return;
            }
            onItemSelectListener.onItemSelected(task);
        }
    }

}
