/*
 * Gson mapping of a single non_promotion string; the empty constructor lets code build one and
 * fill it through the setter.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ModelHybrid {
    @SerializedName("non_promotion")
    String non_promotion;

    public ModelHybrid() {
    }

    public String getNon_promotion() {
        return non_promotion;
    }

    public void setNon_promotion(String non_promotion) {
        this.non_promotion = non_promotion;
    }
}
