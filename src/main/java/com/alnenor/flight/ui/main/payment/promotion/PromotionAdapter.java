/*
 * Shows promo codes in a RecyclerView and reports taps to a listener with an action code: DETAIL
 * when the whole row is tapped, SELECTED when the select button is tapped. Two data-binding
 * adapters feed it. "rcAdapter" replaces the list and "mCurrentPromo" sets the current promo code.
 * Both do something only when a PromotionAdapter is already attached to the RecyclerView. The
 * current code is compared by id when each row is bound, so it affects a row's selected flag the
 * next time that row binds.
 */
package com.alnenor.flight.ui.main.payment.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.databinding.TrpFlightItemPromoCodeBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {
    /**
     * Action codes passed to OnItemSelectedWithActionListener; PromotionFragment switches on these
     * values, so changing them requires no change there as long as the constants are used.
     */
    public static final int DETAIL = 100;
    public static final int SELECTED = 200;
    /**
     * The adapter's own list. setItems copies entries into it, so later changes to the caller's
     * list do not show until setItems is called again.
     */
    private List<PromoCode> items = new ArrayList<>();
    private OnItemSelectedWithActionListener<PromoCode> onItemSelectListener;
    /**
     * Compared by id against each bound item; null means no row is marked selected.
     */
    private PromoCode mCurrentPromoCode;

    public PromotionAdapter() {
    }

    private void setCurrentPromoCode(PromoCode mCurrentPromoCode) {
        this.mCurrentPromoCode = mCurrentPromoCode;
    }

    @BindingAdapter({"mCurrentPromo"})
    public static void setPromoCodeAdapter(RecyclerView recyclerView, PromoCode promoCode) {
        // If the RecyclerView has no adapter yet, or a different one, the value is silently
        // dropped, so the adapter must be attached before this binding runs.
        if (recyclerView.getAdapter() instanceof PromotionAdapter) {
            ((PromotionAdapter) recyclerView.getAdapter()).setCurrentPromoCode(promoCode);
        }
    }

    @BindingAdapter(value = {"rcAdapter"})
    public static void setupAdapter(RecyclerView rcData, List<PromoCode> promoCodes) {
        if (rcData.getAdapter() instanceof PromotionAdapter) {
            ((PromotionAdapter) rcData.getAdapter()).setItems(promoCodes);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PromoCode> promoCodes) {
        // A null list leaves the current rows untouched, while an empty list clears them.
        if (promoCodes == null) {
            return;
        }
        items.clear();
        items.addAll(promoCodes);
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectedWithActionListener<PromoCode> onItemSelectListener) {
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
                TrpFlightItemPromoCodeBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemPromoCodeBinding binding;

        public ViewHolder(TrpFlightItemPromoCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handleSelectClick(PromoCode item, View v) {
            // Without a listener, taps on the select button do nothing.
            if (onItemSelectListener == null) {
                return;
            }
            onItemSelectListener.onItemSelected(item, SELECTED);
        }

        public void bindData(PromoCode item) {
            // Writes the flag into the PromoCode object itself, for example current id 5 and item
            // id 5 gives true and any other id gives false, before the model is handed to the
            // layout.
            item.setSelected(mCurrentPromoCode != null && (mCurrentPromoCode.getId() == item.getId()));
            binding.setModel(item);
            // Tapping the row opens the detail; the button selects the promo code
            itemView.setOnClickListener(v -> handleDetailClick(item, v));
            // The select button is wired only when the binding actually holds it.
            if (binding.btnSelectPromo != null) {
                binding.btnSelectPromo.setOnClickListener(v -> handleSelectClick(item, v));
            }
        }

        private void handleDetailClick(PromoCode item, View v) {
            // Without a listener, row taps do nothing.
            if (onItemSelectListener == null) {
                return;
            }
            onItemSelectListener.onItemSelected(item, DETAIL);
        }
    }
}
