/*
 * Shows a list of SelectableObject items in a RecyclerView and lets a tap flip each item's
 * selected flag. onCreateViewHolder inflates one binding per row and onBindViewHolder passes the
 * item and its position to ViewHolder.bindData. The click handler set there toggles the item in
 * place, redraws that row and then tells the optional listener.
 */
package com.alnenor.flight.ui.main.selectTicket.dialog.filter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.operation.SelectableObject;
import com.alnenor.flight.databinding.TrpFlightItemSelectableBinding;

import java.util.List;

public class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.ViewHolder> {
    private OnSelectRemoveObjectListener onSelectRemoveObjectListener;
    /**
     * Held as passed in, so toggles made here show through the caller's list, and the row count
     * and rows follow whatever that list holds.
     */
    private List<SelectableObject> items;

    public SelectableAdapter(List<SelectableObject> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public SelectableAdapter setOnSelectRemoveObjectListener(
            OnSelectRemoveObjectListener onSelectRemoveObjectListener) {
        this.onSelectRemoveObjectListener = onSelectRemoveObjectListener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemSelectableBinding binding = TrpFlightItemSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TrpFlightItemSelectableBinding binding;

        public ViewHolder(TrpFlightItemSelectableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(SelectableObject object, int position){
            binding.setModel(object);
            // The handler captures the object and position from this bind, and a later rebind of
            // the holder replaces it.
            binding.getRoot().setOnClickListener(v -> {
                // The toggle and the row redraw run even when no listener is set, and a listener,
                // if any, sees the already-flipped state.
                object.setSelected(!object.isSelected());
                notifyItemChanged(position);
                if (onSelectRemoveObjectListener == null) return;

                onSelectRemoveObjectListener.onHandled(object);
            });
        }
    }

    public interface OnSelectRemoveObjectListener {
        void onHandled(SelectableObject object);
    }
}
