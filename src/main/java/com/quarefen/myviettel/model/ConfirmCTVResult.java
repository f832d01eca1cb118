/*
 * Reply whose JSON "data" has no fixed shape. Gson stores it as an Object, giving a Map, List,
 * String, Double or Boolean depending on the JSON.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfirmCTVResult extends SimpleResult {
    @SerializedName("data")
    Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
