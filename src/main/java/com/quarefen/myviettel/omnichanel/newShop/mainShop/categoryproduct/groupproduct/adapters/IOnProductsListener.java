/*
 * Callback the product adapters here use to report the position of a tapped row.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

public interface IOnProductsListener {

    void onItemClicked(int indexProducts);

}
