/*
 * Maps the data array of a response to a list of OmniTagModel; with no setter, only Gson writes
 * the field, matching it by the data key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetListTagResult extends SimpleResult {
    /**
     * Null when data was missing from the response.
     */
    public List<OmniTagModel> getListTags() {
        return mListTags;
    }

    @SerializedName("data")
    private List<OmniTagModel> mListTags;
}
