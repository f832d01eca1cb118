/*
 * Extends SimpleData with a description and a list_sub list of SubInfo; getName is redirected to
 * return the description.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info extends SimpleData {
    @SerializedName("description")
    String description;

    public List<SubInfo> getListSub() {
        return listSub;
    }

    @SerializedName("list_sub")
    private List<SubInfo> listSub;

    /**
     * Returns description instead of SimpleData's own name, so anything reading getName shows the
     * description and gets null when the description key is absent.
     */
    @Override
    public String getName() {
        return description;
    }

    public void setListSub(List<SubInfo> listSub) {
        this.listSub = listSub;
    }
}
