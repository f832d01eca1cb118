package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;

import java.util.ArrayList;

/**
 * Response of the hot search tags request: the tags as plain text.
 */
public class HotTagResponse extends Model {

    @SerializedName("data")
    @Expose
    public ArrayList<String> data = null;

    public ArrayList<String> getData() {
        return data;
    }
}
