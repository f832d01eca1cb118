/*
 * Holds one search-type string that Gson writes under the key "searchType"; it is set only through
 * the constructor and has no setter.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data.models.other;

import com.google.gson.annotations.SerializedName;

public class SearchType {
    @SerializedName("searchType")
    private String searchType;

    public SearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchType() {
        return searchType;
    }
}
