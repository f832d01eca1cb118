/*
 * Binds the banner row of the shop detail list by loading the section's banner link into the row's
 * image view with Glide.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopTypeBannerBinding;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

public class BannerShopViewHolder extends BaseViewHolderBinding {
    private ImageView ivBanner;

    public BannerShopViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        // The binding passed in must be the banner layout's binding, or this cast throws.
        ivBanner = ((VtecomItemShopTypeBannerBinding) binding).ivBanner;
    }

    public void onBind(ShopDetailResponse item) {
        // A null link skips loading, which leaves whatever the image view already shows.
        if (item.getLinkBanner() != null) {
            Glide.with(ivBanner.getContext())
                    .load(item.getLinkBanner())
                    .into(ivBanner);
        }
    }
}
