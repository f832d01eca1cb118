/*
 * Parses precincts under "data", each with a string id and name and an optional "has_4g" value.
 * Setters let entries be adjusted after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListPrecinctResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<Precinct> data;

    /**
     * Returns null when "data" is missing.
     */
    public ArrayList<Precinct> getData() {
        return data;
    }

    public class Precinct {
        @SerializedName("precinct_id")
        String precinctId;
        @SerializedName("precinct_name")
        String precinctName;
        /**
         * A boxed Integer, so an absent "has_4g" stays null and can be told apart from a sent 0;
         * unboxing null would throw.
         */
        @SerializedName("has_4g")
        Integer has4g;

        /**
         * Sets id and name to "" but not has4g, which stays null until it is parsed or set.
         */
        public Precinct() {
            this.precinctId = "";
            this.precinctName = "";
        }

        public Integer getHas4g() {
            return has4g;
        }

        public String getPrecinctId() {
            return precinctId;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public void setHas4g(Integer has4g) {
            this.has4g = has4g;
        }

        public void setPrecinctId(String precinctId) {
            this.precinctId = precinctId;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }
    }
}
