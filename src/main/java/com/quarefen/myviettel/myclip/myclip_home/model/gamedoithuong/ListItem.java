/*
 * One entry from Data's "listItems" array, with an id, a name and a percent value.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

public class ListItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Boxed Integer, so it is null when the key is absent; nothing here checks its range.
     */
    @SerializedName("percent")
    private Integer percent;

    public Integer getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

}
