/*
 * Models a server reply that carries a RegisterFtthModel under the JSON key "data". It extends the
 * shared SimpleResult type, and @Expose keeps the field when Gson is set to serialize only exposed
 * fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class RegisterFttgResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    @Expose
    private RegisterFtthModel data;

    public RegisterFtthModel getData() {
        return data;
    }

    public void setData(RegisterFtthModel data) {
        this.data = data;
    }
}
