/*
 * Adapts several shop-home callback interfaces onto static invoke methods of ListShopHomeAdapter,
 * passing the owner adapter and the callback's argument. The single onItemClicked method is shared
 * by the product, category and high-category listener interfaces, so clickType chosen at
 * construction decides which invoke method handles a position. The other three callbacks each
 * forward to one fixed invoke method whatever clickType is.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnProductsListener;

public final class ShopHomeClickListener implements IOnProductsListener, InterfaceContract.Button,
        MVCategoriesAdapter.IOnCategoriesMainShopListener, MVHighCategoriesAdapter.IOnHighCategoriesMainShopListener,
        ListUsedServiceAdapter.OnListUsedServiceAdapterListener, ListSimsAdapter.SimClickListener {

    public final int clickType;
    public final ListShopHomeAdapter owner;

    public ShopHomeClickListener(ListShopHomeAdapter owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public void onItemClicked(int position) {
        // 1 and any value outside 0 to 4 both go to the e-voucher handler, so an unexpected
        // clickType is treated as an e-voucher tap rather than rejected.
        switch (clickType) {
            case 0:
                ListShopHomeAdapter.invokeTopSellClick(owner, position);
                return;
            case 1:
            default:
                ListShopHomeAdapter.invokeEvoucherClick(owner, position);
                return;
            case 2:
                ListShopHomeAdapter.invokeCategoryClick(owner, position);
                return;
            case 3:
                ListShopHomeAdapter.invokeHighCategoryClick(owner, position);
                return;
            case 4:
                ListShopHomeAdapter.invokeProductClick(owner, position);
                return;
        }
    }

    @Override
    public void onSetupMoreService(ServiceUsedModel serviceUsedModel) {
        // Forwards the chosen service to the owner without using clickType.
        ListShopHomeAdapter.invokeSelectService(owner, serviceUsedModel);
    }

    @Override
    public void onClick(int position) {
        // Forwards the position to the owner's reload handler, whatever clickType is.
        ListShopHomeAdapter.invokeReloadShopHome(owner, position);
    }

    @Override
    public void onBuyClick(SimModel SimModel) {
        // Forwards the chosen SIM to the owner's save handler, whatever clickType is.
        ListShopHomeAdapter.invokeSaveSimInfo(owner, SimModel);
    }
}
