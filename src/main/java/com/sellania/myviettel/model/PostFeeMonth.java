/*
 * Groups the PostFee lines for one month, reading the "detail" list and the "month" string.
 * listDetail is null when "detail" is missing.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostFeeMonth implements Serializable {
    @SerializedName("detail")
    private ArrayList<PostFee> listDetail;
    @SerializedName("month")
    String mMonth;

    public ArrayList<PostFee> getListDetail() {
        return listDetail;
    }

    public String getMonth() {
        return mMonth;
    }
}
