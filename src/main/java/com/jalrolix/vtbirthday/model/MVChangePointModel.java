/*
 * Holds one point-redemption option, with getters that turn missing text into empty strings.
 */
package com.jalrolix.vtbirthday.model;

import com.jalrolix.vtbirthday.utils.MVNumberUtils;

public class MVChangePointModel {
    private int block;
    private String type;
    private int point;
    private int value;
    private String unit;

    public int getBlock() {
        return block;
    }

    /**
     * Returns the points as formatted text rather than a number, so callers that need digits must
     * strip the formatting, as the submit dialog does.
     */
    public String getPoint() {
        return MVNumberUtils.formatPriceNumberLong(point + "");
    }

    /**
     * A null type or unit reads as an empty string.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public int getValue() {
        return value;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
