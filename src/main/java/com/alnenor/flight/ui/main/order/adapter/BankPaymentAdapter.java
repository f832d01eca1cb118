/*
 * Shows payment banks in a three-column grid and keeps one selected bank, tracked both as an index
 * in currentPosSelected and as the selected flag on each Bank. Each data-binding pass builds a
 * fresh adapter, and its constructor seeds currentPosSelected from the flags already set on the
 * list. A row click reaches selectBank through a MultiTypeClickListener and the static onBankClick
 * entry point. selectBank clears the old flag, sets the new one, notifies the listener and redraws
 * both rows.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.databinding.TrpFlightItemBankBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.sellania.myviettelV2.adapter.MultiTypeClickListener;

import java.util.List;

public class BankPaymentAdapter extends RecyclerView.Adapter<BankPaymentAdapter.ViewHolder> {
    private List<Bank> items;
    private OnItemSelectListener<Bank> onItemSelectListener;
    /**
     * -1 means no bank is selected; any other value indexes items.
     */
    private int currentPosSelected = -1;

    private BankPaymentAdapter(List<Bank> items, OnItemSelectListener<Bank> onItemSelectListener) {
        this.items = items;
        this.onItemSelectListener = onItemSelectListener;
        // A null list leaves the selection at -1, and getItemCount then reports 0.
        if (items == null) return;
        // If several banks arrive flagged, the last one wins. Flags at 1 and 4 leave
        // currentPosSelected at 4, while the flag on item 1 stays set.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) currentPosSelected = i;
        }
    }

    @BindingAdapter(value = {"items", "onItemSelectListener"})
    public static void setBankAdapter(RecyclerView view, List<Bank> items, OnItemSelectListener<Bank> onItemSelectListener) {
        view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), R.anim.trp_flight_layout_animation_fall_down));
        // Turns off nested scrolling so the grid moves with its scrolling parent instead of
        // scrolling on its own.
        view.setNestedScrollingEnabled(false);
        view.setAdapter(new BankPaymentAdapter(items, onItemSelectListener));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                TrpFlightItemBankBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemBankBinding binding;

        public ViewHolder(TrpFlightItemBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Bank bank, int position) {
            binding.setModel(bank);
            // The bound position is captured in the click listener, so selectBank receives the
            // index the row had when it was bound.
            itemView.setOnClickListener(new MultiTypeClickListener(this, bank, position, 19));
        }

        private void selectBank(Bank bank, int position, View view) {
            // Example: with bank 2 selected and bank 5 clicked, item 2 loses its flag and bank 5
            // gains it. The listener gets bank 5, rows 2 and 5 are redrawn, and currentPosSelected
            // becomes 5. Clicking the bank that is already selected skips the clear, calls the
            // listener again and redraws that row twice.
            if (currentPosSelected != -1 && currentPosSelected != position) {
                items.get(currentPosSelected).setSelected(false);
            }
            bank.setSelected(true);
            onItemSelectListener.onItemSelected(bank);
            notifyItemChanged(currentPosSelected);
            notifyItemChanged(currentPosSelected = position);
        }

        public static void onBankClick(ViewHolder holder, Bank bank, int position, View view) {
            holder.selectBank(bank, position, view);
        }
    }

}
