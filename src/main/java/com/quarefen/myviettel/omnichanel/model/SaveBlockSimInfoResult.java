/*
 * Maps the response to saving block-SIM information. Its "data" object carries NFC-related flags,
 * a link, a trace id and a scan limit, all read only through getters.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class SaveBlockSimInfoResult extends SimpleResult {
    @SerializedName("data")
    private Data data;


    /**
     * A non-static inner class, so every instance holds a reference to an enclosing result. It is
     * Serializable only as far as that outer reference allows.
     */
    public class Data implements Serializable {
        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;


        /**
         * The JSON key "introduceNFC" is mapped to a field named isIntroduceNFC. Renaming the
         * field is safe, but changing the key is not.
         */
        @SerializedName("introduceNFC")
        private int isIntroduceNFC;


        @SerializedName("linkIntroduceNFC")
        private String linkIntroduceNFC;

        public int getIsIntegrateNFC() {
            return isIntegrateNFC;
        }

        public int getIsIntroduceNFC() {
            return isIntroduceNFC;
        }

        /**
         * Returns the boxed value, so null means the key was absent. Unboxing it to an int without
         * a check would throw.
         */
        public Integer getIsUseVNEID() {
            return isUseVNEID;
        }

        @SerializedName("isUseVNEID")
        private Integer isUseVNEID;

        @SerializedName("traceId")
        private String traceId;

        /**
         * An absent limit falls back to 5. For example, a missing key gives 5, and "limitScanNFC":
         * 3 gives 3.
         */
        public int getLimitScanNFC() {
            return limitScanNFC != null ? limitScanNFC : 5;
        }

        @SerializedName("limitScanNFC")
        private Integer limitScanNFC;

        public String getLinkIntroduceNFC() {
            return linkIntroduceNFC;
        }

        public String getTraceId() {
            return traceId;
        }
    }

    public Data getData() {
        return data;
    }

}
