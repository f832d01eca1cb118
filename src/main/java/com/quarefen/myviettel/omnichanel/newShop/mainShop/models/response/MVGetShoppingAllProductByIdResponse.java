/*
 * Parcelable SimpleResult subclass that adds a list of MVProductInfoModel read from the JSON
 * "data" key.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVGetShoppingAllProductByIdResponse extends SimpleResult implements Parcelable {

    /**
     * The list is left null when the response has no "data" key.
     */
    @SerializedName("data")
    private List<MVProductInfoModel> data;


    public List<MVProductInfoModel> getData() {
        // Returns the stored reference with no copy and no null fallback.
        return data;
    }
}
