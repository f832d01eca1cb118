/*
 * SimpleResult subclass that adds an MVUtilityShopV2 read from the JSON "data" key, with a getter
 * that never returns null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUtilityShopReponseV2 extends SimpleResult {

    @SerializedName("data")
    private MVUtilityShopV2 data;

    public MVUtilityShopV2 getData() {
        // A missing object is replaced by an empty MVUtilityShopV2 stored in the field; its
        // getDataAll may still return null.
        if (data == null) {
            data = new MVUtilityShopV2();
        }
        return data;
    }

    public void setData(MVUtilityShopV2 data) {
        this.data = data;
    }

}
