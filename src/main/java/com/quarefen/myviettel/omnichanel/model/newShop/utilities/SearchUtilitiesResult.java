/*
 * Wraps a SearchUtilitiesAll under the JSON key "data" alongside the fields inherited from
 * SimpleResult; getData returns null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.model.newShop.utilities;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SearchUtilitiesResult extends SimpleResult {
    @SerializedName("data")
    private SearchUtilitiesAll data;

    public SearchUtilitiesAll getData() {
        return data;
    }

    public void setData(SearchUtilitiesAll data) {
        this.data = data;
    }
}
