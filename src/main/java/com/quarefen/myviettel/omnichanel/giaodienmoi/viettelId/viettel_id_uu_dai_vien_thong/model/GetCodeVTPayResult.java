/*
 * Response whose data object carries a code, a description, an expiry, point and price strings, a
 * transaction id, two URLs and a voucher id, all under the JSON key data. Snake-case JSON keys
 * such as point_viettelid map to camel-case fields through @SerializedName.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCodeVTPayResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("code")
        private String code;
        @SerializedName("desc")
        private String desc;
        @SerializedName("expiredAt")
        private String expiredAt;
        /**
         * Point and price arrive as Strings here, while MVGetCodeVoucherResult reads the same keys
         * as longs; parsing is left to the caller.
         */
        @SerializedName("point_viettelid")
        private String pointViettelid;
        @SerializedName("price_vtpay")
        private String priceVtpay;
        @SerializedName("transaction_id")
        private String transactionId;
        @SerializedName("urlProcess")
        private String urlProcess;
        @SerializedName("urlResult")
        private String urlResult;
        @SerializedName("voucher_id")
        private String voucherId;

        /**
         * Only code and expiredAt default to ""; the other getters return the field as stored, so
         * null when the key is missing.
         */
        public String getCode() {
            return code != null ? code : "";
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * desc may be null; guard before using it as text.
         */
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExpiredAt() {
            return expiredAt != null ? expiredAt : "";
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public String getPointViettelid() {
            return pointViettelid;
        }

        public void setPointViettelid(String pointViettelid) {
            this.pointViettelid = pointViettelid;
        }

        public String getPriceVtpay() {
            return priceVtpay;
        }

        public void setPriceVtpay(String priceVtpay) {
            this.priceVtpay = priceVtpay;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        /**
         * urlProcess and urlResult are returned as stored; callers need a null check before using
         * either.
         */
        public String getUrlProcess() {
            return urlProcess;
        }

        public void setUrlProcess(String urlProcess) {
            this.urlProcess = urlProcess;
        }

        public String getUrlResult() {
            return urlResult;
        }

        public void setUrlResult(String urlResult) {
            this.urlResult = urlResult;
        }

        /**
         * voucherId is raw too, unlike the id of GetCodeResult.Data, which is normalised to "".
         */
        public String getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }
    }
}
