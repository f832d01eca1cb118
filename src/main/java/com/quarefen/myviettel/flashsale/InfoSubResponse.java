/*
 * Maps a response whose data key holds two counts, quantity and quantity_success. Both are kept as
 * strings exactly as the JSON gives them, so callers must parse them if they need numbers.
 */
package com.quarefen.myviettel.flashsale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoSubResponse extends SimpleResult {

    public class InfoSubData{
        @SerializedName("quantity")
        @Expose
        private String quantity;

        @SerializedName("quantity_success")
        @Expose
        private String quantitySuccess;

        public String getQuantity() {
            return quantity;
        }

        public String getQuantitySuccess() {
            return quantitySuccess;
        }
    }

    /**
     * The field name differs from the JSON key; the annotation is what binds it to data.
     */
    @SerializedName("data")
    @Expose
    private InfoSubData inforSubData;

    public InfoSubData getInforSubData() {
        return inforSubData;
    }
}
