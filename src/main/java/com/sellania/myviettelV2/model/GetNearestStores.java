/*
 * Holds a response whose "data" array parses into StoreModel entries; getData returns null when
 * the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;

import java.util.ArrayList;

public class GetNearestStores extends SimpleResult {
    @SerializedName("data")
    ArrayList<StoreModel> data;

    public ArrayList<StoreModel> getData() {
        return data;
    }
}
