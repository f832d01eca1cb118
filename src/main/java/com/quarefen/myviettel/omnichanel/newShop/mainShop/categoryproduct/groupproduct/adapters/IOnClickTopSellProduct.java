/*
 * Callback contract that hands a clicked product's whole MVProductInfoModel to its receiver, not a
 * list position.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;

public interface IOnClickTopSellProduct {
    void onClickTopSellProduct(MVProductInfoModel model);
}
