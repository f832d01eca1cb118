/*
 * Response model that adds a CheckPasswordModel payload, read from the JSON "data" field, to the
 * error fields of AbsResultData.
 */
package com.sellania.myviettel.paser;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.CheckPasswordModel;

public class RestCheckPasswordModel extends AbsResultData {
    @SerializedName("data")
    private CheckPasswordModel data;

    public RestCheckPasswordModel() {
        super();
    }

    public CheckPasswordModel getData() {
        return data;
    }

    public void setData(CheckPasswordModel data) {
        this.data = data;
    }
}
