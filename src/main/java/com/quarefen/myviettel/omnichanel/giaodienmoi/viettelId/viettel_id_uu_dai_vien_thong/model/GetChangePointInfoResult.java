/*
 * Response wrapper that adds, to the SimpleResult fields, the GetChangePointInfo payload under the
 * JSON key data; the getter returns null when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetChangePointInfoResult extends SimpleResult {
    @SerializedName("data")
    GetChangePointInfo getChangePointInfo;

    public GetChangePointInfo getGetChangePointInfo() {
        return getChangePointInfo;
    }

    public void setGetChangePointInfo(GetChangePointInfo getChangePointInfo) {
        this.getChangePointInfo = getChangePointInfo;
    }
}
