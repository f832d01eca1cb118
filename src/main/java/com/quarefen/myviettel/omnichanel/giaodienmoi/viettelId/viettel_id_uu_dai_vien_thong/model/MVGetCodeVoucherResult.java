/*
 * Response for a voucher code request: an int code and a totalPoint string at the top level, and a
 * data object holding the voucher code, expiry as both text and a long, ids, price and point as
 * longs, two URLs and a next-status int. Fields are bound to JSON keys through @SerializedName,
 * and primitive fields read 0 when their keys are missing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetCodeVoucherResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    /**
     * This top-level code is an int, separate from the String code inside Data; both JSON objects
     * use the key code.
     */
    @SerializedName("code")
    int code;

    @SerializedName("totalPoint")
    String totalPoint;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Defaults to "0" rather than "", so a missing total reads as the digit zero instead of an
     * empty string; GetCodeResult returns its totalPoint raw instead.
     */
    public String getTotalPoint() {
        return totalPoint != null ? totalPoint : "0";
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public class Data {
        @SerializedName("urlProcess")
        private String urlProcess;
        @SerializedName("urlResult")
        private String urlResult;
        @SerializedName("code")
        private String code;
        @SerializedName("desc")
        private String desc;
        @SerializedName("expiredAt")
        private String expiredAt;
        /**
         * The JSON key is expiredTime while the field and its accessors say expireTime; parsing
         * follows the annotation, not the field name.
         */
        @SerializedName("expiredTime")
        private long expireTime;
        @SerializedName("id")
        private String id;
        @SerializedName("voucher_id")
        private String voucher_id;
        @SerializedName("transaction_id")
        private String transaction_id;
        /**
         * Price and point are longs here, so a missing key reads 0, not null as in
         * GetCodeVTPayResult.
         */
        @SerializedName("price_vtpay")
        private long price_vtpay;
        @SerializedName("point_viettelid")
        private long point_viettelid;
        /**
         * status_next is an int; with no key in the JSON it reads 0, which callers cannot tell
         * apart from a sent 0.
         */
        @SerializedName("status_next")
        private int status_next;

        public String getCode() {
            return code != null ? code : "";
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getExpiredAt() {
            return expiredAt != null ? expiredAt : "";
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        /**
         * Writes "" back into id on a null read, so later reads and direct field access see "".
         */
        public String getId() {
            if (id == null) {
                id = "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * voucher_id and transaction_id are returned as stored and can be null.
         */
        public String getVoucher_id() {
            return voucher_id;
        }

        public void setVoucher_id(String voucher_id) {
            this.voucher_id = voucher_id;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public long getPrice_vtpay() {
            return price_vtpay;
        }

        public void setPrice_vtpay(long price_vtpay) {
            this.price_vtpay = price_vtpay;
        }

        public long getPoint_viettelid() {
            return point_viettelid;
        }

        public void setPoint_viettelid(long point_viettelid) {
            this.point_viettelid = point_viettelid;
        }

        public int getStatus_next() {
            return status_next;
        }

        public void setStatus_next(int status_next) {
            this.status_next = status_next;
        }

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
    }
}
