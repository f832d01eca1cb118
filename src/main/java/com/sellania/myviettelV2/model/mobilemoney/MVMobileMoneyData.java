/*
 * Carries the data part of a mobile money check as read by Gson. It holds balance, mobile type and
 * package id as strings plus an isMobileMoney flag.
 */
package com.sellania.myviettelV2.model.mobilemoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVMobileMoneyData {

    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * A missing "isMobileMoney" key leaves this primitive at false.
     */
    @SerializedName("isMobileMoney")
    @Expose
    private boolean isMobileMoney;

    @SerializedName("mobileType")
    @Expose
    private String mobileType;

    @SerializedName("packageId")
    @Expose
    private String packageId;

    /**
     * Like the other string getters, this one replaces a null field with an empty string and
     * writes it back. After that the field stays non-null and the getter never returns null.
     */
    public String getBalance() {
        if(balance == null){
            balance = "";
        }
        return balance;
    }

    public String getMobileType() {
        if(mobileType == null){
            mobileType = "";
        }
        return mobileType;
    }

    public String getPackageId() {
        if(packageId == null){
            packageId = "";
        }
        return packageId;
    }

    public boolean isMobileMoney() {
        return isMobileMoney;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMobileMoney(boolean mobileMoney) {
        isMobileMoney = mobileMoney;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
