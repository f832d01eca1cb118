/*
 * Result wrapper whose "data" key holds a ListSuggestData with used and suggested PackageDIY
 * lists.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetListSuggestResult extends SimpleResult {
    @SerializedName("data")
    private ListSuggestData data;

    public ListSuggestData getData() {
        return data;
    }

    public void setData(ListSuggestData data) {
        this.data = data;
    }
}
