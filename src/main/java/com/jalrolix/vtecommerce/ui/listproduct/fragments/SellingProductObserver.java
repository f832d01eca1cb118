/*
 * Routes LiveData values into SellingProductFragment through its static handlers, passing owner as
 * the first argument together with the value cast to the type the kind selects. The kind is fixed
 * at construction and must match what the observed stream emits, or the cast throws
 * ClassCastException when a value arrives.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

/*
 * Observer for SellingProductFragment; kind selects which fragment handler receives the value.
 */
public final class SellingProductObserver implements Observer {
    public final int kind;
    public final SellingProductFragment owner;

    public SellingProductObserver(SellingProductFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Numbering starts with shop detail at 0, and any kind outside 0 to 4 falls to collection
        // products; kinds 3 and 4 share ProductReleAndHintResponse, so the kind alone tells
        // relevant from hint, and a null value passes through to the handler.
        switch (kind) {
            case 0:
                SellingProductFragment.handleShopDetailResponse(owner, (ShopDetailResponse) value);
                break;
            case 1:
                SellingProductFragment.handleNetWorkState(owner, (NetWorkState) value);
                break;
            case 2:
                SellingProductFragment.handleProductSearchResponse(owner, (ProductSearchResponse) value);
                break;
            case 3:
                SellingProductFragment.handleProductRelevantResponse(owner, (ProductReleAndHintResponse) value);
                break;
            case 4:
                SellingProductFragment.handleProductHintResponse(owner, (ProductReleAndHintResponse) value);
                break;
            default:
                SellingProductFragment.handleCollectionProductsResponse(owner, (ProductResponse) value);
                break;
        }
    }
}
