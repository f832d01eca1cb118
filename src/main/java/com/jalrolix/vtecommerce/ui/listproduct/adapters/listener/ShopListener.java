/*
 * Callback for a tap on a shop row, receiving the ShopRecommend and its row position.
 */
package com.jalrolix.vtecommerce.ui.listproduct.adapters.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;

public interface ShopListener extends IBaseAdapterListener {
    void onClickItemShop(ShopRecommend shopRecommend, int position);
}
