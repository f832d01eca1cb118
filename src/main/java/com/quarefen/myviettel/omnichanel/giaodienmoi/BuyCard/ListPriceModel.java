/*
 * Gson model for the denomination list response: a list of card values plus a discount string.
 * getDiscount maps null to "", and getData may return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListPriceModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<Data> data = null;

    @Expose
    @SerializedName("discount")
    private String discount;

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {
        @Expose
        @SerializedName("value")
        private Integer value;

        public Integer getValue() {
            // A null value becomes 0, so ListDenominationAdapter can format it and return it
            // without unboxing null.
            return value == null ? 0 : value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
