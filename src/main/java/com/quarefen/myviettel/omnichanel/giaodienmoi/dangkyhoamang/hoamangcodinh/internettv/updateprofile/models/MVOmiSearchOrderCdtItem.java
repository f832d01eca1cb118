/*
 * Describes one priced order item, with fees, amounts, promotion and reason codes all kept as
 * strings, which Gson fills from camelCase JSON keys and Android can pass between components as a
 * Parcelable. writeToParcel emits the fourteen fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Getters return an
 * empty string for null without changing the field, while setters store whatever they are given,
 * null included.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVOmiSearchOrderCdtItem implements Parcelable {

    @SerializedName("deviceFee")
    private String deviceFee;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("code")
    private String code;

    @SerializedName("month")
    private String month;

    @SerializedName("promotionCode")
    private String promotionCode;

    @SerializedName("singleOrCombo")
    private String singleOrCombo;

    @SerializedName("desc")
    private String desc;

    @SerializedName("priceAfter")
    private String priceAfter;

    @SerializedName("displayPromMonth")
    private String displayPromMonth;

    @SerializedName("sumPrepaidMoney")
    private String sumPrepaidMoney;

    @SerializedName("basePrepaidMoney")
    private String basePrepaidMoney;

    @SerializedName("connectFee")
    private String connectFee;

    @SerializedName("reasonId")
    private String reasonId;

    @SerializedName("reasonCode")
    private String reasonCode;

    /**
     * Strings are read by position because the Parcel carries no field names, so this order must
     * match writeToParcel exactly. A field added in only one of the two places shifts every later
     * value; for example, the value written as desc would land in priceAfter. A null written by
     * writeString comes back as null, and the getters then show it as "".
     */
    public MVOmiSearchOrderCdtItem(Parcel in) {
        deviceFee = in.readString();
        totalAmount = in.readString();
        code = in.readString();
        month = in.readString();
        promotionCode = in.readString();
        singleOrCombo = in.readString();
        desc = in.readString();
        priceAfter = in.readString();
        displayPromMonth = in.readString();
        sumPrepaidMoney = in.readString();
        basePrepaidMoney = in.readString();
        connectFee = in.readString();
        reasonId = in.readString();
        reasonCode = in.readString();
    }

    /**
     * Android looks up this public static final field by name to rebuild single instances and
     * arrays when unparcelling. Renaming it or making it non-static breaks reading this type from
     * a Parcel.
     */
    public static final Creator<MVOmiSearchOrderCdtItem> CREATOR = new Creator<MVOmiSearchOrderCdtItem>() {
        @Override
        public MVOmiSearchOrderCdtItem createFromParcel(Parcel in) {
            return new MVOmiSearchOrderCdtItem(in);
        }

        @Override
        public MVOmiSearchOrderCdtItem[] newArray(int size) {
            return new MVOmiSearchOrderCdtItem[size];
        }
    };

    /**
     * Amounts and fees stay strings, so callers must parse them themselves. A missing value reads
     * as "", not "0", and a number parse of it fails rather than giving zero.
     */
    public String getBasePrepaidMoney() {
        return basePrepaidMoney == null ? "" : basePrepaidMoney;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getConnectFee() {
        return connectFee == null ? "" : connectFee;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getDeviceFee() {
        return deviceFee == null ? "" : deviceFee;
    }

    public String getDisplayPromMonth() {
        return displayPromMonth == null ? "" : displayPromMonth;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public String getPriceAfter() {
        return priceAfter == null ? "" : priceAfter;
    }

    public String getPromotionCode() {
        return promotionCode == null ? "" : promotionCode;
    }

    public String getReasonCode() {
        return reasonCode == null ? "" : reasonCode;
    }

    public String getReasonId() {
        return reasonId == null ? "" : reasonId;
    }

    public String getSingleOrCombo() {
        return singleOrCombo == null ? "" : singleOrCombo;
    }

    public String getSumPrepaidMoney() {
        return sumPrepaidMoney == null ? "" : sumPrepaidMoney;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    /**
     * Setters do no checks and may store null. The getters hide a stored null, but writeToParcel
     * writes the raw field, so the null survives a round trip.
     */
    public void setBasePrepaidMoney(String basePrepaidMoney) {
        this.basePrepaidMoney = basePrepaidMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConnectFee(String connectFee) {
        this.connectFee = connectFee;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceFee(String deviceFee) {
        this.deviceFee = deviceFee;
    }

    public void setDisplayPromMonth(String displayPromMonth) {
        this.displayPromMonth = displayPromMonth;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPriceAfter(String priceAfter) {
        this.priceAfter = priceAfter;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setSingleOrCombo(String singleOrCombo) {
        this.singleOrCombo = singleOrCombo;
    }

    public void setSumPrepaidMoney(String sumPrepaidMoney) {
        this.sumPrepaidMoney = sumPrepaidMoney;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no special content is reported.
        return 0;
    }

    /**
     * This sequence defines the parcel layout that the Parcel constructor reads back. The flags
     * are not used because every field is written as a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceFee);
        dest.writeString(totalAmount);
        dest.writeString(code);
        dest.writeString(month);
        dest.writeString(promotionCode);
        dest.writeString(singleOrCombo);
        dest.writeString(desc);
        dest.writeString(priceAfter);
        dest.writeString(displayPromMonth);
        dest.writeString(sumPrepaidMoney);
        dest.writeString(basePrepaidMoney);
        dest.writeString(connectFee);
        dest.writeString(reasonId);
        dest.writeString(reasonCode);
    }
}
