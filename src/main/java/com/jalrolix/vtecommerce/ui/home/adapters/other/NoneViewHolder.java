/*
 * Holds the binding for a home list row of the none type and adds no fields or binding logic
 * beyond its base class.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.other;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBinding;

public class NoneViewHolder extends BaseViewHolderBinding<VtecomItemHomeTypeNoneBinding> {
    public NoneViewHolder(@NonNull VtecomItemHomeTypeNoneBinding binding) {
        super(binding);

    }
}
