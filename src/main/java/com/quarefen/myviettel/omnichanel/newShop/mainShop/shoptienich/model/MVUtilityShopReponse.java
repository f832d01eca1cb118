/*
 * SimpleResult subclass that adds an MVUtilityShop read from the JSON "data" key, with a getter
 * that never returns null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUtilityShopReponse extends SimpleResult {

    @SerializedName("data")
    private MVUtilityShop data;

    public MVUtilityShop getData() {
        // A missing object is replaced by an empty MVUtilityShop stored in the field; its
        // getDataAll may still return null.
        if (data == null) {
            data = new MVUtilityShop();
        }
        return data;
    }

    public void setData(MVUtilityShop data) {
        this.data = data;
    }

}
