/*
 * Gson-mapped reply for a 4G support check. The top-level JSON "data" object is bound to the
 * nested Check4GSupportRespone, which holds a promotion text, an integer support flag and a
 * support description. The outer class adds only that payload on top of SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.model.invite4g;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Lint's ParcelCreator check is silenced; this subclass declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
public class Check4GSupportModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    Check4GSupportRespone data;

    public Check4GSupportRespone getData() {
        return data;
    }

    public void setData(Check4GSupportRespone data) {
        this.data = data;
    }

    public static class Check4GSupportRespone {

        @SerializedName("promotionDescription")
        @Expose
        String promotionDescription;

        /**
         * Boxed Integer, so it stays null when the key is missing from the JSON; callers that
         * unbox it must check for null first.
         */
        @SerializedName("isSupport4G")
        @Expose
        Integer isSupport4G;

        @SerializedName("support4GDescription")
        @Expose
        String support4GDescription;

        public String getPromotionDescription() {
            return promotionDescription;
        }

        public Integer getSupport4G() {
            return isSupport4G;
        }

        public String getSupport4GDescription() {
            return support4GDescription;
        }

        public void setPromotionDescription(String promotionDescription) {
            this.promotionDescription = promotionDescription;
        }

        public void setSupport4G(Integer support4G) {
            isSupport4G = support4G;
        }

        public void setSupport4GDescription(String support4GDescription) {
            this.support4GDescription = support4GDescription;
        }
    }
}
