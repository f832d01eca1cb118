/*
 * Gson model for a response that lists given codes: the inherited SimpleResult part plus a "data"
 * array, where each entry is one code with its giver, receiver, voucher, partner logo, timestamps
 * and used/expired flags. Gson fills the fields from the JSON keys named in @SerializedName, and
 * callers read them through the getters, which turn some missing strings into "" but not others.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVModelGetGivedCodeHistory extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so every Data instance is tied to an enclosing
     * MVModelGetGivedCodeHistory.
     */
    public class Data {
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        @SerializedName("giver")
        @Expose
        private String giver;
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("partnerLogo")
        @Expose
        private String image;
        @SerializedName("isExpired")
        @Expose
        private boolean isExpired;
        @SerializedName("receiver")
        @Expose
        private String receiver;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("updatedAt")
        @Expose
        private String updatedAt;
        @SerializedName("used")
        @Expose
        private boolean used;
        @SerializedName("voucher")
        @Expose
        private String voucher;
        @SerializedName("voucherType")
        @Expose
        private String voucherType;

        /**
         * Unlike createdAt, giver, image, receiver, type and updatedAt, the code, id, voucher and
         * voucherType getters return null as-is when the key was absent.
         */
        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            // Returns "" instead of null so callers can display or compare the value without a
            // null check.
            return (createdAt == null) ? "" : createdAt;
        }

        public String getGiver() {
            return (giver == null) ? "" : giver;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return (image == null) ? "" : image;
        }

        public String getReceiver() {
            return (receiver == null) ? "" : receiver;
        }

        public String getType() {
            return (type == null) ? "" : type;
        }

        public String getUpdatedAt() {
            return (updatedAt == null) ? "" : updatedAt;
        }

        public String getVoucher() {
            return voucher;
        }

        public String getVoucherType() {
            return voucherType;
        }

        public boolean isExpired() {
            // Defaults to false when "isExpired" is missing from the JSON, as does used below.
            return isExpired;
        }

        public boolean isUsed() {
            return used;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setExpired(boolean isExpired) {
            this.isExpired = isExpired;
        }

        public void setGiver(String giver) {
            this.giver = giver;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }
    }
}
