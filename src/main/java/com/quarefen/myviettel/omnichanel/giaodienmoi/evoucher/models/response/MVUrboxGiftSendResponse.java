/*
 * Keeps the data key as a plain Object, which Gson fills with generic maps, lists or primitives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxGiftSendResponse extends SimpleResult {

    @SerializedName("data")
    private Object data;

}
