/*
 * Holds the body of a utilities search response: a list of SearchUtilitiesGroup entries under
 * "listGroup" and a flat list of SearchUtilitiesItem entries under "listItem". It is filled by
 * Gson and nested as the data of SearchUtilitiesResult.
 */
package com.quarefen.myviettel.omnichanel.model.newShop.utilities;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class SearchUtilitiesAll extends SimpleResult {
    @SerializedName("listGroup")
    private ArrayList<SearchUtilitiesGroup> listGroup;
    @SerializedName("listItem")
    private ArrayList<SearchUtilitiesItem> listItem;

    /**
     * Returns the stored list itself, which is null when the key was absent.
     */
    public ArrayList<SearchUtilitiesGroup> getListGroup() {
        return listGroup;
    }

    public ArrayList<SearchUtilitiesItem> getListItem() {
        return listItem;
    }

    public void setListGroup(ArrayList<SearchUtilitiesGroup> listGroup) {
        this.listGroup = listGroup;
    }

    public void setListItem(ArrayList<SearchUtilitiesItem> listItem) {
        this.listItem = listItem;
    }
}
