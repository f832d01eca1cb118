/*
 * Reads the shared SimpleResult fields plus a data object with a single isCall flag, the same JSON
 * shape as the video call check. A missing data object makes the getter return null, and a missing
 * flag reads as false.
 */
package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetKiemTraChuanHoaResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private KiemTraChuanHoaData kiemTraChuanHoaData;

    public KiemTraChuanHoaData getKiemTraChuanHoaData() {
        return kiemTraChuanHoaData;
    }

    public class KiemTraChuanHoaData {

        @Expose
        @SerializedName("isCall")
        private boolean isCall;

        public boolean isCall() {
            return isCall;
        }
    }
}
