/*
 * Callbacks for a product list screen: a tap on a recommended shop, a tap on a product along with
 * its row position, and a request to view all shops.
 */
package com.jalrolix.vtecommerce.ui.listproduct.adapters.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;

public interface ListProductListener extends IBaseAdapterListener {
    void onClickShopRecommend(ShopRecommend shopRecommend);

    void onClickProduct(Product product, int position);

    void onClickViewAllShop();
}
