/*
 * Holds one history row parsed by Gson: a package, a price, registration and unregistration times
 * and a vasname, all kept as raw strings with plain getters and setters that pass null through.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class PromotionHis {
    /**
     * package is a reserved word in Java, so the key is mapped onto mPackage and read through
     * getmPackage.
     */
    @SerializedName("package")
    private String mPackage;

    @SerializedName("price")
    private String price;

    @SerializedName("regTime")
    private String regTime;

    @SerializedName("unRegTime")
    private String unRegTime;

    @SerializedName("vasname")
    private String vasname;

    public String getPrice() {
        return price;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getUnRegTime() {
        return unRegTime;
    }

    public String getVasname() {
        return vasname;
    }

    public String getmPackage() {
        return mPackage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setUnRegTime(String unRegTime) {
        this.unRegTime = unRegTime;
    }

    public void setVasname(String vasname) {
        this.vasname = vasname;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }
}
