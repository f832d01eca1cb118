/*
 * Lists the baggage options for one passenger and leg as a single-choice list. bindData highlights
 * the row whose item equals currentSelected, and a click moves the highlight to the tapped row and
 * reports the item to the listener. temp remembers the holder currently shown as selected, so a
 * click can unhighlight it before highlighting the new row.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign.luggage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.databinding.TrpFlightItemLuggageBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.List;

public class LuggageAdapter extends RecyclerView.Adapter<LuggageAdapter.ViewHolder> {
    private List<Baggages> items;
    /**
     * Compared with equals against each bound item; when it is null, no row is highlighted.
     */
    private Baggages currentSelected;
    private OnItemSelectListener<Baggages> onItemSelectListener;

    public LuggageAdapter(Baggages currentSelectedItem, List<Baggages> baggages, OnItemSelectListener<Baggages> onItemSelectListener) {
        this.items = baggages;
        this.onItemSelectListener = onItemSelectListener;
        this.currentSelected = currentSelectedItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightItemLuggageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    /**
     * Holder last bound or clicked as the selected row; all holders of this adapter share it.
     */
    private ViewHolder temp;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemLuggageBinding binding;

        public ViewHolder(TrpFlightItemLuggageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Clears the old highlight right away, records the new selection, notifies the listener
         * and highlights this row. notifyDataSetChanged then rebinds every row, so recycled
         * holders also reflect currentSelected.
         */
        private void onItemClick(Baggages baggages, View v) {
            if (temp != null) {
                temp.binding.setIsSelected(false);
                temp.binding.getRoot().invalidate();
                temp.binding.executePendingBindings();
            }
            currentSelected = baggages;
            onItemSelectListener.onItemSelected(baggages);
            temp = this;
            this.binding.setIsSelected(true);
            this.binding.getRoot().invalidate();
            this.binding.executePendingBindings();
            notifyDataSetChanged();
        }

        public void bindData(Baggages baggages) {
            this.binding.setModel(baggages);
            this.binding.setIsSelected(baggages.equals(currentSelected));
            // Leaves temp unchanged for rows that are not selected, so it keeps pointing at the
            // selected holder.
            temp = baggages.equals(currentSelected) ? this : temp;
            this.binding.getRoot().setOnClickListener(v -> onItemClick(baggages, v));
        }
    }
}
