/*
 * Gson response model whose "data" object carries an order limit, a name and a SIM price. The
 * getters turn a missing name or price into "" and 0L, so callers need no null checks for those
 * two values.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigSimTrangResult extends SimpleResult {
    @SerializedName("data")
    private ConfigSimTrangResponse data;

    public ConfigSimTrangResponse getData() {
        return data;
    }

    /**
     * Serializable, and every field is a primitive, String or Long, so the whole object can go
     * through Java serialization.
     */
    public static class ConfigSimTrangResponse implements Serializable {
        /**
         * Primitive int, so an absent "limit_order" key leaves 0.
         */
        @SerializedName("limit_order")
        private int limit_order;
        @SerializedName("name")
        private String name;
        @SerializedName("price_sim")
        private Long price_sim;

        public int getLimit_order() {
            return limit_order;
        }

        public String getName() {
            if (name == null)
                return "";
            else
                return name;
        }

        /**
         * The price is a boxed Long, so a JSON null or a missing key stays null. Mapping that to
         * 0L here avoids an unboxing NullPointerException in any caller that assigns the result to
         * a long.
         */
        public Long getPrice_sim() {
            if (price_sim == null)
                return 0L;
            else
                return price_sim;
        }

        public void setLimit_order(int limit_order) {
            this.limit_order = limit_order;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice_sim(Long price_sim) {
            this.price_sim = price_sim;
        }
    }
}
