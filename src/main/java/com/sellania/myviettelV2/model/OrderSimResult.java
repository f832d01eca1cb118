/*
 * Order response whose data array is reduced to its first entry, which holds a description and an
 * order code.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderSimResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<DataModel> data;

    /**
     * An absent or empty array gives a new DataModel whose getters return empty strings; when
     * there are two or more entries, only index 0 is returned.
     */
    public DataModel getData() {
        if(data == null || data.size() ==0) return new DataModel();
        return data.get(0);
    }
    public class DataModel{
        @SerializedName("description")
        String description;
        @SerializedName("order_code")
        String orderCode;

        public DataModel() {
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
