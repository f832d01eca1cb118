/*
 * Gson model of one entry with integer block and point values and a point_can_use value kept as
 * text, whose getter returns null when the key is missing.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;

public class ItemChangePointModel {
    @SerializedName("block")
    private int block;

    @SerializedName("point")
    private int point;

    /**
     * Arrives as a string rather than a number, so a caller doing arithmetic must parse it and
     * handle null.
     */
    @SerializedName("point_can_use")
    private String pointCanUse;

    public int getBlock() {
        return block;
    }

    public int getPoint() {
        return point;
    }

    public String getPointCanUse() {
        return pointCanUse;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPointCanUse(String pointCanUse) {
        this.pointCanUse = pointCanUse;
    }
}
