/*
 * Gson model that pairs a unit string with a list of Cost entries read from the "array" key.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitDIY {

    @SerializedName("unit")
    private String unit;

    @SerializedName("array")
    private List<Cost> array;

    /**
     * Returns the stored list itself, or null when the JSON had no "array" key.
     */
    public List<Cost> getArray() {
        return array;
    }

    public String getUnit() {
        return unit;
    }

    public void setArray(List<Cost> array) {
        this.array = array;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "UnitDIY{" +
                "unit='" + unit + '\'' +
                ", array=" + array +
                '}';
    }
}
