/*
 * Wraps a privilege-list response whose data holds a PrivilegeDataResponseModel, or null when
 * absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.PrivilegeDataResponseModel;

public class GetPrivilegeListDataResult extends SimpleResult {

    @SerializedName("data")
    PrivilegeDataResponseModel data;

    public PrivilegeDataResponseModel getData() {
        return data;
    }
}
