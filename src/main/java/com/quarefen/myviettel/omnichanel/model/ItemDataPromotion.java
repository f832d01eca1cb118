/*
 * Serializable package or promotion entry. It holds display texts, register and unregister labels,
 * confirmation prompts, several int flags and a commission value. price is the only field with a
 * setter. The fields are package-private, so classes in this package can also change them
 * directly.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemDataPromotion implements Serializable {
    @SerializedName("pack_code")
    String packCode;
    @SerializedName("type")
    int type;
    /**
     * The text fields start as "". This holds when Gson builds the object through its no-argument
     * constructor and the key is absent, so getters return "" rather than null.
     */
    @SerializedName("display")
    String display = "";
    @SerializedName("detail")
    String detail = "";
    /**
     * Unlike the label fields, price and packCode have no initial value. They are null when
     * absent.
     */
    @SerializedName("price")
    String price;
    @SerializedName("confirm_reg")
    String confirmReg = "";
    @SerializedName("label_reg")
    String labelReg = "";
    @SerializedName("label_unreg")
    String labelUnreg = "";
    @SerializedName("confirm_unreg")
    String confirmUnreg = "";
    @SerializedName("is4G")
    int is4G;
    @SerializedName("is_bang_ma_098")
    String isBangMa098;
    @SerializedName("is_098")
    int is098;
    /**
     * The JSON value "hoahong" is kept as a long, so large whole-number amounts fit without
     * overflow.
     */
    @SerializedName("hoahong")
    long hoaHong;
    @SerializedName("socialSellType")
    String socialSellType;
    @SerializedName("xhhbh")
    int xhhbh;

    public String getConfirmReg() {
        return confirmReg;
    }

    public String getConfirmUnreg() {
        return confirmUnreg;
    }

    public String getDetail() {
        return detail;
    }

    public String getDisplay() {
        return display;
    }

    public long getHoaHong() {
        return hoaHong;
    }

    public int getIs098() {
        return is098;
    }

    public int getIs4G() {
        return is4G;
    }

    public String getIsBangMa098() {
        return isBangMa098;
    }

    public String getLabelReg() {
        return labelReg;
    }

    public String getLabelUnreg() {
        return labelUnreg;
    }

    public String getPackCode() {
        return packCode;
    }

    public String getPrice() {
        return price;
    }

    public String getSocialSellType() {
        return socialSellType;
    }

    public int getType() {
        return type;
    }

    /**
     * This returns the raw int from "xhhbh", not a boolean. Callers compare the number themselves.
     */
    public int isXhhbh() {
        return xhhbh;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
