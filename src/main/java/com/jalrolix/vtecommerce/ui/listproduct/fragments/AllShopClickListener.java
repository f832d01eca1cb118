/*
 * Forwards a view click to one of two AllShopFragment handlers, chosen by the kind fixed when the
 * listener is built.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import android.view.View;

/*
 * Click listener for AllShopFragment; kind selects which fragment handler runs.
 */
public final class AllShopClickListener implements View.OnClickListener {
    public final int kind;
    public final AllShopFragment owner;

    public AllShopClickListener(AllShopFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                owner.onBackClick(view);
                break;
            // Any kind other than 0, negative values included, goes to the search bar handler.
            default:
                owner.onSearchBarClick(view);
                break;
        }
    }
}
