/*
 * Response wrapper that adds a Gson-mapped "data" key, read as a DataHistory, to the fields
 * inherited from SimpleResult; the data may be null.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class HistoryResponse extends SimpleResult {


    @SerializedName("data")
    private DataHistory data;

    public HistoryResponse(DataHistory data) {
        this.data = data;
    }

    public DataHistory getData() {
        return data;
    }

    public void setData(DataHistory data) {
        this.data = data;
    }
}
