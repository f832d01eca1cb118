/*
 * Parses a list of image and promotion-id pairs together with an error code. Unlike the other
 * results here, it does not extend SimpleResult and reads its own "errorCode".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHotDealsResult {
    /**
     * Gson runs the implicit no-argument constructor, so -100 remains when the response lacks
     * "errorCode". This lets callers tell a missing code from a sent 0.
     */
    @SerializedName("errorCode")
    int error = -100;
    @SerializedName("data")
    ArrayList<ImagePromotionModel> data;

    public int getError() {
        return error;
    }

    public ArrayList<ImagePromotionModel> getData() {
        return data;
    }

    public class ImagePromotionModel{
        @SerializedName("image")
        String image;
        @SerializedName("promotionid")
        String promotionid;

        /**
         * Starts both strings at "", so a missing key reads as empty when this constructor runs.
         */
        public ImagePromotionModel() {
            this.image = "";
            this.promotionid = "";
        }

        public String getImage() {
            return image;
        }

        public String getPromotionid() {
            return promotionid;
        }
    }
}
