/*
 * Adds two DataRemainDsModel objects to SimpleResult, read from the JSON keys data and ctkm.
 * Unlike the strings inside them, these getters return null when the response omits a key, so
 * callers need their own null check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetDataRemainDsResult extends SimpleResult {
    @SerializedName("data")
    private DataRemainDsModel data;
    @SerializedName("ctkm")
    private DataRemainDsModel ctkm;

    public DataRemainDsModel getCtkm() {
        return ctkm;
    }

    public DataRemainDsModel getData() {
        return data;
    }

    public void setCtkm(DataRemainDsModel ctkm) {
        this.ctkm = ctkm;
    }

    public void setData(DataRemainDsModel data) {
        this.data = data;
    }
}
