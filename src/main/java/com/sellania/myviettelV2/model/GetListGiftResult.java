package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.GiftModel;

import java.util.ArrayList;

public class GetListGiftResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<GiftModel> data;

    public GetListGiftResult() {
    }

    /**
     * Null when the response has no data key. GiftModel comes from the com.sellania.myviettel.model
     * package.
     */
    public ArrayList<GiftModel> getData() {
        return data;
    }
}
