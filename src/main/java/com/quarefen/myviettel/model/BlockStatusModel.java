/*
 * Gson-filled, read-only holder for a full name and an smsBill integer; smsBill stays 0 when its
 * key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class BlockStatusModel {
    @SerializedName("fullName")
    private String fullName;

    @SerializedName("smsBill")
    private int smsBill;

    public BlockStatusModel() {
    }

    public String getFullName() {
        return fullName;
    }

    public int getSmsBill() {
        return smsBill;
    }
}
