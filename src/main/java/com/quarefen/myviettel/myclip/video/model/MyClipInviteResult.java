/*
 * Gson response wrapper whose "data" object becomes a MyClipInviteInfo, next to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MyClipInviteResult extends SimpleResult {

    @SerializedName("data")
    MyClipInviteInfo mData;

    public MyClipInviteInfo getData() {
        return mData;
    }
}
