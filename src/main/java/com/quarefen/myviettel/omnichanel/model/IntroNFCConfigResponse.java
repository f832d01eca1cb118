/*
 * NFC introduction settings read into a Data block. The getters add defaults. Missing video or
 * lists become "" or an empty list, and the two display flags are string codes turned into
 * booleans. The info-chip flag defaults off and the intro flag defaults on.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class IntroNFCConfigResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("introDetail")
        private String introDetail;
        @SerializedName("linkVideo")
        private String linkVideo;
        @SerializedName("lstImages")
        private List<String> lstImages;
        @SerializedName("steps")
        private List<String> steps;
        @SerializedName("showInfoChip")
        private String showInfoChip;
        @SerializedName("showIntroNFC")
        private String showIntroNFC;

        public String getIntroDetail() {
            return introDetail;
        }

        public String getLinkVideo() {
            return linkVideo != null ? linkVideo : "";
        }

        /**
         * A missing list gives a new empty ArrayList on every call, and that list is not stored.
         * Items added to it are lost.
         */
        public List<String> getLstImages() {
            return lstImages != null ? lstImages : new ArrayList<>();
        }

        public List<String> getSteps() {
            return steps != null ? steps : new ArrayList<>();
        }

        /**
         * This is true only for the exact string "1". So null, "0" or "true" all give false.
         */
        public boolean isShowInfoChip() {
            return showInfoChip != null && "1".equals(showInfoChip);
        }

        /**
         * This is the opposite default from isShowInfoChip: only the exact string "0" hides the
         * intro. Null or any other value, such as "1" or "", shows it.
         */
        public boolean isShowIntroNFC() {
            return showIntroNFC == null || !"0".equals(showIntroNFC);
        }
    }
}
