/*
 * Routes a view click to one of three ShopDetailActivity handlers, chosen by the kind fixed at
 * construction, so one class can serve several buttons.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import android.view.View;

public final class ShopDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopDetailActivity activity;

    public ShopDetailClickListener(ShopDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Kind 0 goes back and 1 opens search; any other value, such as 2 or -1, retries.
        switch (this.kind) {
            case 0:
                this.activity.onBackClick(view);
                return;
            case 1:
                this.activity.openSearch(view);
                return;
            default:
                this.activity.onRetryClick(view);
                return;
        }
    }
}
