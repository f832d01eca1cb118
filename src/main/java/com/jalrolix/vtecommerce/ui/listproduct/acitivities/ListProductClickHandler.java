/*
 * Routes a view click to one of three ListProductActivity methods chosen by the type fixed at
 * construction: 0 calls handlePrimaryClick, 1 calls handleSecondaryClick, and any other value
 * calls handleOtherClick.
 */
package com.jalrolix.vtecommerce.ui.listproduct.acitivities;

import android.view.View;

public final class ListProductClickHandler implements View.OnClickListener {
    public final int type;
    public final ListProductActivity activity;

    public ListProductClickHandler(ListProductActivity listProductActivity, int i) {
        this.type = i;
        this.activity = listProductActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.handlePrimaryClick(view);
                return;
            case 1:
                this.activity.handleSecondaryClick(view);
                return;
            default:
                this.activity.handleOtherClick(view);
                return;
        }
    }
}
