/*
 * Gson model for a comment thread returned as a plain list under "data", reusing
 * GetAllCommentResult.CommentModel for each entry.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCommentThreadResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<GetAllCommentResult.CommentModel> data;

    /**
     * Replaces a missing list with an empty one and stores it, so later calls and other callers
     * get that same list object.
     */
    public ArrayList<GetAllCommentResult.CommentModel> getData() {

        if (data == null) data = new ArrayList<>();

        return data;
    }


}
