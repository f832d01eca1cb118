/*
 * Maps a server reply whose data block carries one needCheckVideoCall flag, on top of whatever
 * SimpleResult maps.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class VideoCallM2MRequestResult extends SimpleResult {
    @SerializedName("data")
    private VideoCallM2M data;

    public VideoCallM2M getData() {
        return data;
    }

    public class VideoCallM2M implements Serializable {
        /**
         * Because this is an int, a reply without the key leaves it at 0.
         */
        @SerializedName("needCheckVideoCall")
        private int needCheckVideoCall;

        public int getNeedCheckVideoCall() {
            return needCheckVideoCall;
        }
    }
}
