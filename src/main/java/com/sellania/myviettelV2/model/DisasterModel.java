/*
 * Groups disaster notices by city. A DisasterModel pairs a city string with an ArrayList of
 * Disaster entries read from the JSON key "data", and each Disaster carries title, description,
 * province code, modification time and expiry time as strings. The Disaster getters turn null into
 * an empty string so display code can use them directly, whereas DisasterModel's own getters
 * return nulls as they are. Both types are built through constructors that take every field.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DisasterModel {
    @Expose
    @SerializedName("city")
    private String city;

    /**
     * Mapped from the JSON key "data", not from its field name; it is declared as ArrayList, so
     * only an ArrayList can be assigned.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Disaster> arrayListDisaster;

    /**
     * Stores the list it is given, not a copy, so later changes made through the caller's
     * reference show up here too.
     */
    public DisasterModel(String city, ArrayList<Disaster> arrayListDisaster) {
        this.city = city;
        this.arrayListDisaster = arrayListDisaster;
    }

    public ArrayList<Disaster> getArrayListDisaster() {
        return arrayListDisaster;
    }

    public String getCity() {
        return city;
    }

    public void setArrayListDisaster(ArrayList<Disaster> arrayListDisaster) {
        this.arrayListDisaster = arrayListDisaster;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Inner class, so each Disaster needs an enclosing DisasterModel, for example model.new
     * Disaster(...).
     */
    public class Disaster {

        @SerializedName("modifiedon")
        @Expose
        private String modifiedon;
        @SerializedName("province_code")
        @Expose
        private String province_code;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("expiredtime")
        @Expose
        private String expiredtime;

        /**
         * The arguments go in the order modifiedon, province_code, title, description,
         * expiredtime; swapping two of them still compiles but puts text in the wrong field.
         */
        public Disaster(String modifiedon, String province_code, String title, String description, String expiredtime) {
            this.modifiedon = modifiedon;
            this.province_code = province_code;
            this.title = title;
            this.description = description;
            this.expiredtime = expiredtime;
        }

        public String getDescription() {
            // Null reads as ""; for example, a Disaster built with a null description returns ""
            // here, and the other four getters behave the same way.
            return description == null ? "" : description;
        }

        public String getExpiredtime() {
            return expiredtime == null ? "" : expiredtime;
        }

        public String getModifiedon() {
            return modifiedon == null ? "" : modifiedon;
        }

        public String getProvince_code() {
            return province_code == null ? "" : province_code;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpiredtime(String expiredtime) {
            this.expiredtime = expiredtime;
        }

        public void setModifiedon(String modifiedon) {
            this.modifiedon = modifiedon;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
