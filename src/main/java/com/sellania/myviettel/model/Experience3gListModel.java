/*
 * Serializable wrapper that extends AbsResultData and maps the JSON data array to a list of
 * Experience3gModel items.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;
import java.util.ArrayList;

public class Experience3gListModel extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("data")
    private ArrayList<Experience3gModel> data = new ArrayList<>();

    public ArrayList<Experience3gModel> getData() {
        return data;
    }

    public void setData(ArrayList<Experience3gModel> data) {
        this.data = data;
    }

}
