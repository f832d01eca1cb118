/*
 * A holder that only passes a banner row's data binding to the shared base holder, adding nothing
 * of its own.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.bannertype;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;

public class BannerViewHolder extends BaseViewHolderBinding {
    public BannerViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
    }
}
