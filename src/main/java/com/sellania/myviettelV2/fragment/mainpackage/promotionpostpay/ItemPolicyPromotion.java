/*
 * Holds one promotion policy option, filled by Gson from the JSON keys named in the annotations
 * and carried as a Parcelable, so a list of them can travel in a fragment argument Bundle. Its
 * fields are written to and read from a Parcel in one fixed sequence.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemPolicyPromotion implements Parcelable {
    @SerializedName("code")
    private String code;
    @SerializedName("month")
    private String month;
    @SerializedName("desc")
    private String desc;
    @SerializedName("fee")
    private String fee;
    @SerializedName("promotion_month")
    private String promotion_month;
    @SerializedName("title")
    private String title;

    /**
     * Reads fields in the same order writeToParcel writes them (code, month, desc, fee,
     * promotion_month, title); reordering either side shifts values into the wrong fields.
     */
    public  ItemPolicyPromotion(Parcel in) {
        code = in.readString();
        month = in.readString();
        desc = in.readString();
        fee = in.readString();
        promotion_month = in.readString();
        title = in.readString();
    }

    /**
     * Null becomes an empty string here and in getDesc, unlike the other getters, which can return
     * null.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * PromotionPolicyAdapter calls isEmpty on this result, which depends on this null guard.
     */
    public String getDesc() {
        return desc == null? "" : desc;
    }

    public String getFee() {
        return fee;
    }

    public String getMonth() {
        return month;
    }

    public String getPromotion_month() {
        return promotion_month;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPromotion_month(String promotion_month) {
        this.promotion_month = promotion_month;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(month);
        dest.writeString(desc);
        dest.writeString(fee);
        dest.writeString(promotion_month);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Bundle.getParcelableArrayList rebuilds each item through this creator and the Parcel
     * constructor.
     */
    public static final Creator<ItemPolicyPromotion> CREATOR = new Creator<ItemPolicyPromotion>() {
        @Override
        public ItemPolicyPromotion createFromParcel(Parcel in) {
            return new ItemPolicyPromotion(in);
        }

        @Override
        public ItemPolicyPromotion[] newArray(int size) {
            return new ItemPolicyPromotion[size];
        }
    };
}
