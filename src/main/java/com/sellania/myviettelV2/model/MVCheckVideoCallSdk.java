/*
 * Gson model holding two integer values, read from the keys video_call_Milatro and video_call_VTS;
 * each is 0 when its key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MVCheckVideoCallSdk {
    @SerializedName("video_call_Milatro")
    int videoCallMilatro;
    @SerializedName("video_call_VTS")
    int videoCallVTS;

    public int getVideoCallMilatro() {
        return videoCallMilatro;
    }

    public int getVideoCallVTS() {
        return videoCallVTS;
    }

    public void setVideoCallMilatro(int videoCallMilatro) {
        this.videoCallMilatro = videoCallMilatro;
    }

    public void setVideoCallVTS(int videoCallVTS) {
        this.videoCallVTS = videoCallVTS;
    }
}
