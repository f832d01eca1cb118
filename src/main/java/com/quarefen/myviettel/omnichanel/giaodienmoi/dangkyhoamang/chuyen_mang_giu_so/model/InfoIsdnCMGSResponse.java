/*
 * Gson response model for a number-info call. It holds the SimpleResult fields plus a data object
 * carrying NFC flags, a scan limit, an intro link and a trace id. The getters supply defaults for
 * keys missing from the JSON, except getData, which returns null when data is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoIsdnCMGSResponse extends SimpleResult {
    @SerializedName("data")
    private InfoIsdnCMGSResult data;

    public static class InfoIsdnCMGSResult {
        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;
        /**
         * The JSON key is introduceNFC, while the field and getter use isIntroduceNFC; the
         * annotation keeps them mapped.
         */
        @SerializedName("introduceNFC")
        private int isIntroduceNFC;
        /**
         * Boxed so that a missing key stays null and can be told apart from 0. getLimitScanNFC
         * then falls back to 5, while an explicit 0 is returned as 0.
         */
        @SerializedName("limitScanNFC")
        private Integer limitScanNFC;
        @SerializedName("linkIntroduceNFC")
        private String linkIntroduceNFC;
        @SerializedName("traceId")
        private String traceId;

        public int getIsIntegrateNFC() {
            return this.isIntegrateNFC;
        }

        public int getIsIntroduceNFC() {
            return this.isIntroduceNFC;
        }

        public int getLimitScanNFC() {
            Integer num = this.limitScanNFC;
            if (num == null) {
                return 5;
            }
            return num.intValue();
        }

        public String getLinkIntroduceNFC() {
            String str = this.linkIntroduceNFC;
            return str == null ? "" : str;
        }

        public String getTraceId() {
            String str = this.traceId;
            return str == null ? "" : str;
        }

        public void setTraceId(String str) {
            this.traceId = str;
        }
    }

    public InfoIsdnCMGSResult getData() {
        return this.data;
    }
}
