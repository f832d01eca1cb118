/*
 * Placeholder row whose only work is setting a fixed Vietnamese message, saying the product was
 * not found, on its no-data view. It does this once at construction and has no per-item bind.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.nodata;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailNotFoundBinding;

public class NotFoundInfoViewHolder extends BaseViewHolderBinding<VtecomProductDetailNotFoundBinding> {

    public NotFoundInfoViewHolder(@NonNull VtecomProductDetailNotFoundBinding binding) {
        super(binding);
        getBinding().nodataView.setTvNoData("Không tìm thấy sản phẩm.");
    }
}
