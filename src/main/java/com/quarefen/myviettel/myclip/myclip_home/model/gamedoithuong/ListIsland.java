/*
 * One island entry from Data's "listIslands" array, holding an id, a name, a level and a cost.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

public class ListIsland {
    /**
     * The numbers are boxed Integers, so a missing key gives null. Unboxing such a value, for
     * example in arithmetic on cost, throws NullPointerException.
     */
    @SerializedName("cost")
    private Integer cost;
    @SerializedName("id")
    private Integer id;
    @SerializedName("islandName")
    private String islandName;
    @SerializedName("level")

    private Integer level;

    public Integer getCost() {
        return cost;
    }

    public Integer getId() {
        return id;
    }

    public String getIslandName() {
        return islandName;
    }

    public Integer getLevel() {
        return level;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIslandName(String islandName) {
        this.islandName = islandName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

}
