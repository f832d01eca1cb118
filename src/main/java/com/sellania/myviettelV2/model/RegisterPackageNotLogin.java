/*
 * Wraps a DataRegisterPackage parsed from the data key; getData returns null when the key is
 * missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class RegisterPackageNotLogin extends SimpleResult {
    @SerializedName("data")
    private DataRegisterPackage data;

    public DataRegisterPackage getData() {
        return data;
    }

    public void setData(DataRegisterPackage data) {
        this.data = data;
    }
}
