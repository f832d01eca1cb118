/*
 * A LiveData Observer that forwards each emitted value to a ShopDetailActivity callback chosen by
 * the kind fixed at construction, letting one class watch the list, search result, shop info,
 * network state and selection streams.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.shopdetail.models.SelectionModel;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoData;

import java.util.ArrayList;

public final class ShopDetailObserver implements Observer {
    public final int kind;
    public final ShopDetailActivity activity;

    public ShopDetailObserver(ShopDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects an ArrayList, 1 a ShopDetailResponse, 2 ShopInfoData, 3 NetWorkState and
        // any other value a SelectionModel; a mismatched value fails at the cast instead of being
        // ignored.
        switch (this.kind) {
            case 0:
                this.activity.onListUpdated((ArrayList) obj);
                return;
            case 1:
                this.activity.onShopProductUpdated((ShopDetailResponse) obj);
                return;
            case 2:
                this.activity.onShopInfoChanged((ShopInfoData) obj);
                return;
            case 3:
                this.activity.onNetworkStateChanged((NetWorkState) obj);
                return;
            default:
                this.activity.onSelectionChanged((SelectionModel) obj);
                return;
        }
    }
}
