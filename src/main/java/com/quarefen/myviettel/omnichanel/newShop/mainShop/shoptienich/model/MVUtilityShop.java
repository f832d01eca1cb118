/*
 * Holds the dataAll list of MVItemUtilityShop items; the getter may return null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import java.util.List;

public class MVUtilityShop {
    private List<MVItemUtilityShop> dataAll;

    public List<MVItemUtilityShop> getDataAll() {
        return dataAll;
    }
}
