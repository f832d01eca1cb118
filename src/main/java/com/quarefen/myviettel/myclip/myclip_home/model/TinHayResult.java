/*
 * Wraps a list of TinHayModel news items; getData returns a new, unstored empty list when data is
 * null, so additions to that list are lost.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TinHayResult extends Model {
    @SerializedName("data")
    private List<TinHayModel> data = null;

    public List<TinHayModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<TinHayModel> data) {
        this.data = data;
    }
}
