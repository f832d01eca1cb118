/*
 * Gson model for a response whose "data" object carries order details plus NFC and popup settings,
 * on top of the fields inherited from SimpleResult. The nested UpdateInfoOrder is Serializable, so
 * it can travel in an Intent or Bundle, and it wraps the UpdateInfoModel order. Most getters
 * return the parsed values as they are, but two substitute defaults when their key was absent.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class UpdateInfoResult extends SimpleResult {

    @SerializedName("data")
    public UpdateInfoOrder data;

    public UpdateInfoOrder getData() {
        return data;
    }

    public void setData(UpdateInfoOrder data) {
        this.data = data;
    }

    public static class UpdateInfoOrder implements Serializable {

        @SerializedName("vip_number")
        private int vipNumber;

        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;

        /**
         * The JSON key "introduceNFC" maps to isIntroduceNFC, and an absent key leaves the int at
         * 0.
         */
        @SerializedName("introduceNFC")
        private int isIntroduceNFC;

        /**
         * Boxed so that a missing key stays null and can be told apart from an explicit 0.
         */
        @SerializedName("limitScanNFC")
        private Integer limitScanNFC;

        @SerializedName("linkIntroduceNFC")
        private String linkIntroduceNFC;

        @SerializedName("title")
        private String title;

        @SerializedName("allowClosePopup")
        private String allowClosePopup;

        @SerializedName("showInviteUpdate")
        private String showInviteUpdate;

        @SerializedName("transId")
        private String transId;

        @SerializedName("order")
        private UpdateInfoModel order;

        public void setVipNumber(int vipNumber) {
            this.vipNumber = vipNumber;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAllowClosePopup() {
            return allowClosePopup;
        }

        public int getIsIntegrateNFC() {
            return isIntegrateNFC;
        }

        public int getIsIntroduceNFC() {
            return isIntroduceNFC;
        }

        /**
         * Falls back to 5 when the key was absent: JSON without limitScanNFC gives 5, while
         * "limitScanNFC":0 gives 0.
         */
        public int getLimitScanNFC() {
            return limitScanNFC == null ? 5 : limitScanNFC;
        }

        public String getLinkIntroduceNFC() {
            return linkIntroduceNFC;
        }

        public UpdateInfoModel getOrder() {
            return order;
        }

        public void setOrder(UpdateInfoModel order) {
            this.order = order;
        }

        public String getShowInviteUpdate() {
            return showInviteUpdate;
        }

        public int getVipNumber() {
            return vipNumber;
        }

        public String getTransId() {
            // Never returns null, because an absent transId becomes an empty string, so callers
            // can use it without a null check.
            return transId==null?"":transId;
        }

        public String getTitle() {
            return title;
        }


    }
}
