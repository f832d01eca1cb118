/*
 * Passes each LiveData value to one of six RelevantProductFragment handlers, chosen by a kind that
 * cannot change after construction and that must match the type the observed stream emits, since
 * the value is cast before the call.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

/*
 * Observer for RelevantProductFragment; kind selects which fragment handler receives the value.
 */
public final class RelevantProductObserver implements Observer {
    public final int kind;
    public final RelevantProductFragment owner;

    public RelevantProductObserver(RelevantProductFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Here the default is product search, unlike the sibling observers; kinds 0 and 4 both
        // carry ProductReleAndHintResponse, so kind alone separates relevant from hint, and null
        // values pass the cast unchanged.
        switch (kind) {
            case 0:
                owner.onProductRelevant((ProductReleAndHintResponse) value);
                break;
            case 1:
                owner.onNetWorkState((NetWorkState) value);
                break;
            case 2:
                owner.onCollectionProducts((ProductResponse) value);
                break;
            case 3:
                owner.onShopRecommend((ShopDetailResponse) value);
                break;
            case 4:
                owner.onProductHint((ProductReleAndHintResponse) value);
                break;
            default:
                owner.onProductSearch((ProductSearchResponse) value);
                break;
        }
    }
}
