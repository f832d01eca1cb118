/*
 * Serializable holder for a chosen date and a package item read from the JSON key "item". It also
 * carries a change flag, which getCheckChange turns into one of two codes.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.io.Serializable;

public class ChooseDateFromFlutter implements Serializable {
    private String date;

    @SerializedName("item")
    private GetPromotionDataUssdResult.PromotionUssdModel itemPackage;

    private Boolean isChange;

    /**
     * Returns "TD" when the flag is true and "HN" when false; setChange must run first, since
     * unboxing a null Boolean throws.
     */
    public String getCheckChange() {
        if (isChange)
            return "TD";
        else
            return "HN";
    }

    public String getDate() {
        return date;
    }

    public GetPromotionDataUssdResult.PromotionUssdModel getItemPackage() {
        return itemPackage;
    }

    public void setChange(Boolean change) {
        isChange = change;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemPackage(GetPromotionDataUssdResult.PromotionUssdModel itemPackage) {
        this.itemPackage = itemPackage;
    }
}
