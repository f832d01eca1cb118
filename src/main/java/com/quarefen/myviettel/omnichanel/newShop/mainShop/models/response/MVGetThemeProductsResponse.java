/*
 * SimpleResult subclass that adds a list of MVThemeProductModel, bound to the JSON "data" key
 * although the field has a different name.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVGetThemeProductsResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVThemeProductModel> mListThemeProductModel;


    public List<MVThemeProductModel> getListThemeProductModel() {
        // Returns the list as stored; it is null if the response had no "data".
        return mListThemeProductModel;
    }
}
