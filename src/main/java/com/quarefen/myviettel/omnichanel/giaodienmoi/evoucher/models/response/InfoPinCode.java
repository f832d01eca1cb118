/*
 * Maps a PIN code reply whose data key holds a Data object with serial, pinCode and value strings,
 * each readable as a public field or through a getter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoPinCode extends SimpleResult {

    public class Data {
        @Expose
        @SerializedName("serial")
        public String serial;

        @Expose
        @SerializedName("pinCode")
        public String pinCode;

        @Expose
        @SerializedName("value")
        public String value;

        public String getPinCode() {
            return pinCode;
        }

        public String getSerial() {
            return serial;
        }

        public String getValue() {
            return value;
        }
    }

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }
}
