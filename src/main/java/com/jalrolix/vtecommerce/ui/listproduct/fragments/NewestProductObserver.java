/*
 * Delivers LiveData values to NewestProductFragment: kind, fixed at construction, chooses one of
 * six handlers and the type the value is cast to. Each instance's kind must match the value type
 * its observed stream emits, or the cast throws ClassCastException on the first change.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

/*
 * Observer for NewestProductFragment; kind selects which fragment handler receives the value.
 */
public final class NewestProductObserver implements Observer {
    public final int kind;
    public final NewestProductFragment owner;

    public NewestProductObserver(NewestProductFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kinds 1 and 3 both expect ProductReleAndHintResponse, so only kind decides hint versus
        // relevant handling; any kind outside 0 to 4 goes to handleShopRecommend, and a null value
        // passes the cast and reaches the handler as null.
        switch (kind) {
            case 0:
                owner.handleProductSearch((ProductSearchResponse) value);
                break;
            case 1:
                owner.handleProductHint((ProductReleAndHintResponse) value);
                break;
            case 2:
                owner.handleNetWorkStateChange((NetWorkState) value);
                break;
            case 3:
                owner.handleProductRelevant((ProductReleAndHintResponse) value);
                break;
            case 4:
                owner.handleCollectionProducts((ProductResponse) value);
                break;
            default:
                owner.handleShopRecommend((ShopDetailResponse) value);
                break;
        }
    }
}
