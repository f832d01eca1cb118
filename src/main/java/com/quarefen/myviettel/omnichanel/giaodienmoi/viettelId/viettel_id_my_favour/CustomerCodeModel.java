/*
 * Models the getCustomerCode response as a list of voucher entries that Gson fills from the JSON
 * key "data", on top of whatever SimpleResult carries. Each entry is a Data object whose getters
 * mostly turn a null string into "", so list code such as MyFavourAdapter can test and format
 * values without null checks. A few getters return the raw field instead. getReservationsInfo
 * creates and keeps an empty MVSeatReservation when the response had none. Both classes are
 * Serializable, so instances can go through Java serialization.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class để parse response từ API getCustomerCode
 */
public class CustomerCodeModel extends SimpleResult implements Serializable {

    /**
     * Stays null when the response has no "data" key; getData hands back this same list, with no
     * empty-list fallback.
     */
    @Expose
    @SerializedName("data")
    ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public class Data implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;

        /**
         * MyFavourAdapter reads this as a dd-MM-yyyy date and shows it as dd/MM/yyyy, but only
         * when countDown is empty.
         */
        @Expose
        @SerializedName("expiredAt")
        public String expiredAt;

        /**
         * Takes priority over expiredAt for the date line in MyFavourAdapter, with the same
         * dd-MM-yyyy to dd/MM/yyyy conversion.
         */
        @Expose
        @SerializedName("countDown")
        public String countDown;

        @Expose
        @SerializedName("percent")
        public String percent;

        //exchangePoint dùng để lấy điểm trao đổi
        @Expose
        @SerializedName("exchangePoint")
        public String exchangePoint;

        /**
         * getVoucherImages returns this as is, so it may be null.
         */
        @Expose
        @SerializedName("voucherImages")
        public List<String> voucherImages;

        @Expose
        @SerializedName("code")
        public String code;

        @Expose
        @SerializedName("voucherName")
        public String voucherName;

        /**
         * getVoucherName falls back to this when voucherName is null.
         */
        @SerializedName("name")
        public String name;

        @SerializedName("voucher")
        private String voucher;

        /**
         * Never reaches callers as null: getReservationsInfo replaces a missing value with an
         * empty MVSeatReservation.
         */
        @Expose
        @SerializedName("reservationsInfo")
        private MVSeatReservation reservationsInfo;

        @SerializedName("value")
        private String value;

        @SerializedName("logo")
        private String partnerLogo;

        /**
         * MyFavourAdapter compares this with "2" and "3" to pick the reservation block, the type
         * label and which timestamp the date line shows.
         */
        @SerializedName("voucherType")
        private String voucherType;

        /**
         * The value "DISCOUNT" makes MyFavourAdapter load thumbnail; any other value, null
         * included, makes it load the partner logo.
         */
        @SerializedName("infoType")
        private String infoType;

        /**
         * Parsed with the pattern dd-MM-yyyy HH:mm:ss for entries of voucher type "2".
         */
        @SerializedName("giveTime")
        private String giveTime;

        @SerializedName("thumbnail")
        private String thumbnail;

        /**
         * Parsed with the pattern dd-MM-yyyy HH:mm:ss for entries of voucher type "3".
         */
        @SerializedName("updatedAt")
        private String updatedAt;

        /**
         * Primitive, so it keeps Java's default 0 when Gson finds no "status" key; the same holds
         * for false in isExpired and used.
         */
        @SerializedName("status")
        private int status;

        @SerializedName("isExpired")
        private boolean isExpired;

        @SerializedName("used")
        private boolean used;

        public String getCode() {
            // Null becomes "", so callers can use String methods directly; an empty code also
            // comes back as "".
            return null == code ? "" : code;
        }

        public String getCountDown() {
            return null == countDown ? "" : countDown;
        }

        public String getExchangePoint() {
            return null == exchangePoint ? "" : exchangePoint;
        }

        public String getExpiredAt() {
            return null == expiredAt ? "" : expiredAt;
        }

        public String getGiveTime() {
            return StringUtils.isNullOrEmpty(giveTime) ? "" : giveTime;
        }

        /**
         * Unlike most getters here, this returns the raw field, which is null when the response
         * had no "id".
         */
        public String getId() {
            return id;
        }

        public String getInfoType() {
            return infoType;
        }

        public boolean getIsExpired() {
            return isExpired;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public String getPartnerLogo() {
            return null == partnerLogo ? "" : partnerLogo;
        }

        public String getPercent() {
            return null == percent ? "" : percent;
        }

        public MVSeatReservation getReservationsInfo() {
            // Creates and stores an empty reservation on the first call, so later calls return the
            // same object and callers never get null. An absent reservation therefore looks like a
            // default MVSeatReservation.
            if (null == reservationsInfo) {
                reservationsInfo = new MVSeatReservation();
            }
            return reservationsInfo;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the raw field, which may be null; MyFavourAdapter hides the logo when the chosen
         * URL is null or empty.
         */
        public String getThumbnail() {
            return thumbnail;
        }

        public String getUpdatedAt() {
            return StringUtils.isNullOrEmpty(updatedAt) ? "" : updatedAt;
        }

        public String getValue() {
            return null == value ? "" : value;
        }

        public String getVoucher() {
            return null == voucher ? "" : voucher;
        }

        public List<String> getVoucherImages() {
            return voucherImages;
        }

        public String getVoucherName() {
            // Falls back to getName only when voucherName is null. With voucherName null and name
            // "Combo" it returns "Combo", and with both null it returns "". An empty voucherName
            // is returned as "" with no fallback.
            return null == voucherName ? getName() : voucherName;
        }

        public String getVoucherType() {
            return null == voucherType ? "" : voucherType;
        }

        public boolean isUsed() {
            return used;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public void setExchangePoint(String exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setReservationsInfo(MVSeatReservation reservationsInfo) {
            this.reservationsInfo = reservationsInfo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public void setVoucherImages(List<String> voucherImages) {
            this.voucherImages = voucherImages;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public void setVoucherType(String voucherType) {
            this.voucherType = voucherType;
        }

        @Override
        public String toString() {
            // Prints the raw fields rather than the getter results, so a missing value shows as
            // null and reservationsInfo is printed through its own toString.
            return "Data{" +
                    "id='" + id + '\'' +
                    ", expiredAt='" + expiredAt + '\'' +
                    ", countDown='" + countDown + '\'' +
                    ", percent='" + percent + '\'' +
                    ", exchangePoint='" + exchangePoint + '\'' +
                    ", voucherImages=" + voucherImages +
                    ", code='" + code + '\'' +
                    ", voucherName='" + voucherName + '\'' +
                    ", name='" + name + '\'' +
                    ", voucher='" + voucher + '\'' +
                    ", value='" + value + '\'' +
                    ", partnerLogo='" + partnerLogo + '\'' +
                    ", voucherType='" + voucherType + '\'' +
                    ", infoType='" + infoType + '\'' +
                    ", reservationsInfo=" + reservationsInfo +
                    ", giveTime='" + giveTime + '\'' +
                    ", updatedAt='" + updatedAt + '\'' +
                    ", status=" + status +
                    ", isExpired=" + isExpired +
                    ", used=" + used +
                    '}';
        }
    }

}
