/*
 * Holds the dataAll list of MVItemUtilityShopV2 groups; the getter may return null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import java.util.List;

public class MVUtilityShopV2 {
    private List<MVItemUtilityShopV2> dataAll;

    public List<MVItemUtilityShopV2> getDataAll() {
        return dataAll;
    }
}
