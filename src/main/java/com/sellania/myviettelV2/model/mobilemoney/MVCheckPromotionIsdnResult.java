/*
 * Holds a promotion check response. It extends SimpleResult with a "data" object of the inner
 * class MVPromotionIsdn, which keeps the isPromotion flag as a string next to a boolean status.
 */
package com.sellania.myviettelV2.model.mobilemoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVCheckPromotionIsdnResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private MVPromotionIsdn data;

    /**
     * Creates and stores an empty MVPromotionIsdn when nothing was parsed, so callers never get
     * null.
     */
    public MVPromotionIsdn getData() {
        if(data == null){
            data = new MVPromotionIsdn();
        }
        return data;
    }

    public void setData(MVPromotionIsdn data) {
        this.data = data;
    }

    public class MVPromotionIsdn{
        @SerializedName("isPromotion")
        @Expose
        private String isPromotion;

        @SerializedName("status")
        @Expose
        private boolean status;

        public String getIsPromotion() {
            // Maps null to an empty string without writing it back to the field.
            return isPromotion == null ? "" : isPromotion;
        }

        /**
         * Null gives false. Otherwise the string is parsed as an int and any value other than 1
         * yields true: "0" gives true and "1" gives false. An empty or non-numeric string makes
         * parseInt throw NumberFormatException.
         */
        public boolean isPromotion(){
            if (isPromotion == null) {
                return false;
            }
            int promotion = Integer.parseInt(isPromotion);
            return 1 != promotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
