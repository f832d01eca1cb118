package com.jalrolix.vtecommerce.base.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's data binding, so adapters set the row's variables on it.
 */
public class BaseViewHolderBinding<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseViewHolderBinding(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
