/*
 * Subscriber info reply: a single PrivilegeModel parsed from "data", null if that key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.PrivilegeModel;

public class GetSubscriberInfoResult extends SimpleResult{
    @SerializedName("data")
    PrivilegeModel data;

    public PrivilegeModel getData() {
        return data;
    }
}
