/*
 * Extends SimpleResult with two separate JSON keys, currentUsage as a string and data as a list of
 * HanMuc entries, each with a getter and setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetHanMucResult extends SimpleResult {


    /**
     * The field name differs from the JSON key; Gson reads currentUsage into current.
     */
    @SerializedName("currentUsage")
    private String current;

    @SerializedName("data")
    private List<HanMuc> hanmucs;


    public String getCurrent() {
        return current;
    }

    public List<HanMuc> getHanmucs() {
        return hanmucs;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setHanmucs(List<HanMuc> hanmucs) {
        this.hanmucs = hanmucs;
    }
}
