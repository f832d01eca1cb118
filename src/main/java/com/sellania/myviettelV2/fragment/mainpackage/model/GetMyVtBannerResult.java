/*
 * Response type holding a list of banner entries under "data", each with an image URL and a title.
 * Its getters stand in empty values for missing ones.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetMyVtBannerResult extends SimpleResult {
    @SerializedName("data")
    private List<Data> mData;

    public List<Data> getData() {
        // Replaces a missing list with an empty one and keeps it, so later calls return that same
        // list.
        if (mData == null)
            mData = new ArrayList<>();
        return mData;
    }

    public static class Data {
        @SerializedName("image_url")
        private String mImageUrl;

        @SerializedName("title")
        private String mTitle;

        public String getmImageUrl() {
            return mImageUrl == null ? "" : mImageUrl;
        }

        public String getmTitle() {
            return mTitle == null ? "" : mTitle;
        }
    }
}
