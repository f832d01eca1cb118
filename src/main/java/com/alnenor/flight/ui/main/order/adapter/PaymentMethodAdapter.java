/*
 * Lists payment methods and marks one as chosen, tracking the choice by its id in currentSelected,
 * where -1 means none. The binding adapter builds a new adapter each time its attributes change,
 * passing in the list, the promotion data, the total price and two listeners. The constructor
 * works out the first selection. The changeCurrentPaymentMethod attribute later moves the mark
 * through setCurrentPaymentMethod, which posts a full refresh. Each bind writes the selected flag
 * into the model from currentSelected.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.payment.Bank;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.databinding.TrpFlightItemPaymentMethodBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    private Long currentSelected = -1L;

    private OnItemSelectListener<PaymentMethod> onItemSelectListener;
    private OnItemSelectListener<Bank> onBankItemSelectListener;
    private PromoCheckData promotionData;
    private List<PaymentMethod> items;
    private double totalPrice;
    private Handler handler;

    /**
     * Unlike the other adapters here, this one replaces any adapter on the view, so the previous
     * instance's selection is dropped and worked out again from the new list. Nested scrolling is
     * turned off so the list scrolls with its parent instead of on its own.
     */
    @BindingAdapter(value = {"paymentMethodItems", "onPaymentMethodChangeListener", "onBankItemSelectListener", "promotionData", "totalPrice"})
    public static void setupAdapter(RecyclerView recyclerView,
                                    List<PaymentMethod> items,
                                    OnItemSelectListener<PaymentMethod> onPaymentMethodChangeListener,
                                    OnItemSelectListener<Bank> onBankItemSelectListener,
                                    PromoCheckData promotionData,
                                    double totalPrice) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(
                new PaymentMethodAdapter(items, promotionData, totalPrice, onPaymentMethodChangeListener, onBankItemSelectListener)
        );
    }

    private PaymentMethodAdapter(List<PaymentMethod> items,
                                 PromoCheckData promotionData,
                                 double totalPrice,
                                 OnItemSelectListener<PaymentMethod> onPaymentMethodChangeListener,
                                 OnItemSelectListener<Bank> onBankItemSelectListener) {

        this.onItemSelectListener = onPaymentMethodChangeListener;
        this.items = items;
        this.promotionData = promotionData;
        this.totalPrice = totalPrice;
        this.onBankItemSelectListener = onBankItemSelectListener;
        // A Handler with no arguments binds to the Looper of the thread that creates the adapter,
        // and setCurrentPaymentMethod later posts its refresh there.
        handler = new Handler();
        if (items == null) {
            return;
        }
        // When there is only one method, it is chosen automatically and reported to the listener
        // during construction.
        if (items.size() == 1) {
            currentSelected = items.get(0).getId();
            onPaymentMethodChangeListener.onItemSelected(items.get(0));
        }
        // A method flagged as selected overrides the automatic choice. If several are flagged, the
        // last one in list order wins: flags on ids 3 and 7 leave currentSelected at 7.
        for (PaymentMethod paymentMethod : items) {
            if (!paymentMethod.isSelected()) {
                continue;
            }
            currentSelected = paymentMethod.getId();
        }
    }

    /**
     * Moves the chosen mark on the adapter already set on the view. Until setupAdapter has set
     * one, this does nothing.
     */
    @BindingAdapter("changeCurrentPaymentMethod")
    public static void updateCurrentPaymentMethod(RecyclerView recyclerView, PaymentMethod currentPaymentMethod) {
        if (!(recyclerView.getAdapter() instanceof PaymentMethodAdapter)) {
            return;
        }

        ((PaymentMethodAdapter) recyclerView.getAdapter())
                .setCurrentPaymentMethod(currentPaymentMethod);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setCurrentPaymentMethod(PaymentMethod currentPaymentMethod) {
        // A null method resets the id to -1, so every row binds as unselected unless one of them
        // has the id -1.
        this.currentSelected = currentPaymentMethod == null ? -1L : currentPaymentMethod.getId();
        // The refresh runs later on the handler's thread, not inside this call, so the rows keep
        // showing the old mark until it runs.
        handler.post(this::notifyDataSetChanged);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public PaymentMethodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemPaymentMethodBinding binding = TrpFlightItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PaymentMethodAdapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemPaymentMethodBinding binding;

        public ViewHolder(TrpFlightItemPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PaymentMethod paymentMethod) {
            // The selection state comes from currentSelected, not from the model. Each bind
            // overwrites the model's flag from that id, so the flags on the list items matter only
            // to the constructor. equals compares the boxed ids by value.
            paymentMethod.setSelected(currentSelected.equals(paymentMethod.getId()));
            binding.setModel(paymentMethod.setTotalPrice(totalPrice));
            binding.setPromotion(promotionData);
            binding.isChoose.setChecked(paymentMethod.isSelected());
            binding.setOnBankSelected(onBankItemSelectListener);
            binding.getRoot().setOnClickListener(view -> selectMethod(paymentMethod, view));
            // Applies the bindings right away, so the row's views and check state are current when
            // the row is laid out.
            binding.executePendingBindings();
        }

        private void selectMethod(PaymentMethod paymentMethod, View view) {
            // Tapping the row that is already chosen does nothing. Other taps go to the listener,
            // but the mark itself moves only when setCurrentPaymentMethod is called.
            if (currentSelected != null && currentSelected.equals(paymentMethod.getId())) {
                return;
            }
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(paymentMethod);
            }
        }

    }

}
