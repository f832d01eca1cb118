/*
 * Delivers LiveData values to PriceProductFragment, with the kind fixed at construction selecting
 * both the handler and the cast. The kind numbering differs from NewestProductObserver's even
 * though the handler names match, so a kind value means a different stream in each class.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

/*
 * Observer for PriceProductFragment; kind selects which fragment handler receives the value.
 */
public final class PriceProductObserver implements Observer {
    public final int kind;
    public final PriceProductFragment owner;

    public PriceProductObserver(PriceProductFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 0 and the default both take ProductReleAndHintResponse, for relevant and hint
        // handling respectively; any kind outside 0 to 4 ends up in handleProductHint, and a null
        // value reaches whichever handler kind picks.
        switch (kind) {
            case 0:
                owner.handleProductRelevant((ProductReleAndHintResponse) value);
                break;
            case 1:
                owner.handleNetWorkStateChange((NetWorkState) value);
                break;
            case 2:
                owner.handleCollectionProducts((ProductResponse) value);
                break;
            case 3:
                owner.handleProductSearch((ProductSearchResponse) value);
                break;
            case 4:
                owner.handleShopRecommend((ShopDetailResponse) value);
                break;
            default:
                owner.handleProductHint((ProductReleAndHintResponse) value);
                break;
        }
    }
}
