/*
 * Pairs a value string with a checked flag for selection lists; only value is mapped from JSON,
 * and it can also be built in code from a value.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HanMuc implements Serializable {
    @SerializedName("value")
    private String value;
    /**
     * Not annotated, so Gson still matches it by its own name isCheck; when that key is absent it
     * keeps its default of false.
     */
    private boolean isCheck = false;

    /**
     * The only constructor, so a new instance starts unchecked with the given value.
     */
    public HanMuc(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
