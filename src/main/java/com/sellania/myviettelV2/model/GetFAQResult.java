/*
 * Carries a parsed list of FAQModlel entries under "data". It is Serializable, so Java
 * serialization of it also requires the list elements and the inherited state to be serializable.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFAQResult extends SimpleResult implements Serializable {
    @SerializedName("data")
    ArrayList<FAQModlel> data;

    /**
     * Returns null if the response had no "data" key.
     */
    public ArrayList<FAQModlel> getData() {
        return data;
    }

    public void setData(ArrayList<FAQModlel> data) {
        this.data = data;
    }
}
