/*
 * Realm-persisted, Serializable prepaid offer that Gson fills and that exposes only getters.
 * Unlike ChagePrepaid, it holds amounts as long and months as int, and reads its id from
 * prePaidId.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class ChargePrepaid extends RealmObject implements Serializable {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("desc")
    private String mDescription;

    @SerializedName("promotionCode")
    private String mPromotionCode;

    /**
     * Gson parses a quoted or bare whole number into this long, while a non-zero fraction or
     * non-numeric text makes deserialization fail; a missing key leaves 0.
     */
    @SerializedName("amount")
    private long mAmount;

    @SerializedName("total_month")
    private int mTotalMonth;

    @SerializedName("end_month")
    private int mEndMonth;

    @SerializedName("acc")
    private String mAccount;

    @SerializedName("prepaidCode")
    private String mPrepaidCode;

    @SerializedName("amountTotal")
    private long mAmountTotal;

    /**
     * The field is named mPromId but maps to the prePaidId key.
     */
    @SerializedName("prePaidId")
    private String mPromId;

    @SerializedName("start_month")
    private int mStartMonth;

    /**
     * Realm needs this public no-arg constructor.
     */
    public ChargePrepaid() {
    }

    public String getAccount() {
        return mAccount;
    }

    public long getAmount() {
        return mAmount;
    }

    public long getAmountTotal() {
        return mAmountTotal;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getEndMonth() {
        return mEndMonth;
    }

    public String getPrepaidCode() {
        return mPrepaidCode;
    }

    public String getPromId() {
        return mPromId;
    }

    public String getPromotionCode() {
        return mPromotionCode;
    }

    public int getStartMonth() {
        return mStartMonth;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTotalMonth() {
        return mTotalMonth;
    }
}
