/*
 * Expiry lookup response made of the SimpleResult fields plus the data object. The presenter reads
 * the date only when this object is non-null and errorCode is 0.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class PrepaidExpiredResult extends SimpleResult {

    @SerializedName("data")
    PrepaidExpired prepaidExpired;

    public PrepaidExpired getPrepaidExpired() {
        return prepaidExpired;
    }

    public void setPrepaidExpired(PrepaidExpired prepaidExpired) {
        this.prepaidExpired = prepaidExpired;
    }
}
