/*
 * Reads the "data" object into a ShieldDataModel on top of the SimpleResult fields.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ShieldDataResult extends SimpleResult {
    @SerializedName("data")
    private ShieldDataModel shieldDataModel;

    public ShieldDataModel getShieldDataModel() {
        return shieldDataModel;
    }
}
