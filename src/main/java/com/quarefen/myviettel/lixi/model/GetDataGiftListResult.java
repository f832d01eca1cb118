package com.quarefen.myviettel.lixi.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Response of getDataGiftList: the data packages that can be given as a gift.
 */
public class GetDataGiftListResult extends SimpleResult {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One giftable data package.
     */
    public static class Data {
    }
}
