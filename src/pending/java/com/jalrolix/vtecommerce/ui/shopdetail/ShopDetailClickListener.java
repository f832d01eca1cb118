package com.jalrolix.vtecommerce.ui.shopdetail;

import android.view.View;

/**
 * One listener type serves several views. Kind 0 calls onBackClick, 1 calls openSearch, and any
 * other value calls onRetryClick.
 */
public final class ShopDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopDetailActivity activity;

    public ShopDetailClickListener(ShopDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShopDetailActivity.onBackClick(this.activity, view);
                return;
            case 1:
                ShopDetailActivity.openSearch(this.activity, view);
                return;
            default:
                ShopDetailActivity.onRetryClick(this.activity, view);
                return;
        }
    }
}
