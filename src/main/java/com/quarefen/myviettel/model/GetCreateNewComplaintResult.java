/*
 * Extends SimpleResult with an untyped data field, so Gson fills it with the generic maps, lists,
 * strings, numbers or booleans that the JSON holds.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCreateNewComplaintResult extends SimpleResult {

    @SerializedName("data")
    Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
