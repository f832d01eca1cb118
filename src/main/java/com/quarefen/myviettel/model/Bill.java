/*
 * Named bill holding a list of SimpleData entries, filled either by Gson or through its
 * constructors and setItems. The single-argument constructor leaves info null until setItems runs.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bill implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("info")
    private List<SimpleData> info;

    public Bill(String name) {
        this.name = name;
    }

    public List<SimpleData> getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces info with a new list and copies every Item into it, so later changes to listItems
     * do not affect this bill. A null listItems throws NullPointerException in the loop.
     */
    public void setItems(List<Item> listItems) {
        this.info = new ArrayList<>();
        for (Item item : listItems) {
            this.info.add(item);
        }
    }

    public Bill(String name, List<SimpleData> info) {
        this.name = name;
        this.info = info;
    }
}
