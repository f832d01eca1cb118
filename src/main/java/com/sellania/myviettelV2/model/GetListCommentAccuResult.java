/*
 * Holds the "data" list of CommentPriAccuModel entries parsed from a response; it is returned as
 * is and is null when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListCommentAccuResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<CommentPriAccuModel> data;

    public GetListCommentAccuResult() {
    }

    public ArrayList<CommentPriAccuModel> getData() {
        return data;
    }
}
