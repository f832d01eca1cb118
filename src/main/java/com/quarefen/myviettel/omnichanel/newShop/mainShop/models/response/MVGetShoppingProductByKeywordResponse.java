/*
 * Parcelable SimpleResult subclass that adds a list of MVProductInfoModel from the JSON "data"
 * key, and whose getter never returns null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class MVGetShoppingProductByKeywordResponse extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private List<MVProductInfoModel> data;


    public List<MVProductInfoModel> getData() {
        // A missing list is replaced by an empty ArrayList stored in the field, so callers can
        // iterate without a null check and later calls return that same list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
