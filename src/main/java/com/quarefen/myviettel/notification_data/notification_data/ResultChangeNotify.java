/*
 * Result of a notification change that adds a "name" string to the fields inherited from
 * SimpleResult.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ResultChangeNotify extends SimpleResult {

    @SerializedName("name")
    private String name;

    public ResultChangeNotify(String name) {
        this.name = name;
    }

    public String getName() {
        // A null name reads as an empty string.
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
