/*
 * Wraps a response whose data key holds one InfoCD, next to the error code and message that
 * SimpleResult carries; Gson fills the field, since there is no setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetInfoCDResult extends SimpleResult {
    @SerializedName("data")
    private InfoCD data;

    public InfoCD getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is printed with InfoCD's inherited Object.toString, because InfoCD defines none, so
        // the text shows the object's identity rather than its fields.
        return "GetInfoCDResult{" +
                "errorcode=" + getErrorCode() +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }
}
