/*
 * Gson binding for a list of StoreModel records, the model type taken from the older
 * com.sellania.myviettel package. Its getter never returns null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;

import java.util.ArrayList;

public class GetListTransactionV2Result extends SimpleResult{
    @SerializedName("data")
    ArrayList<StoreModel> data;

    public ArrayList<StoreModel> getData() {
        // The fallback is a new empty list each call, so additions to it are not kept.
        return data == null ? new ArrayList<>() : data;
    }
}
