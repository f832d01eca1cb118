/*
 * Wraps a Gson-parsed response whose data object carries one ownership flag. The flag is a boxed
 * Boolean, so getOwner returns null when the key is absent, and unboxing that throws.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckOwnerModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private OwnerEntity data;

    public OwnerEntity getData() {
        return data;
    }

    public void setData(OwnerEntity data) {
        this.data = data;
    }

    public static class OwnerEntity{
        @Expose
        @SerializedName("isOwner")
        private Boolean isOwner;

        public Boolean getOwner() {
            return isOwner;
        }

        public void setOwner(Boolean owner) {
            isOwner = owner;
        }
    }
}
