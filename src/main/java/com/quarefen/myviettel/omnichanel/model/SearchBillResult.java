/*
 * Maps a paged invoice search response: the "data" array of SearchBillModel and the "totalPage"
 * count. getData can return null when the array is absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class SearchBillResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<SearchBillModel> mData;

    @SerializedName("totalPage")
    private int mTotalPage;


    public ArrayList<SearchBillModel> getData() {
        return mData;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

}
