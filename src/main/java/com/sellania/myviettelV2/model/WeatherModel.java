/*
 * Holds a weather response: a province id and a list of Weather records, each with dates,
 * humidity, temperature range, icon, status and warning text, read by Gson from capitalised JSON
 * keys. Most getters return -1 for a missing number and an empty string for missing status or
 * warning text, so callers do not unbox a null there. Setters store values as given.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherModel extends SimpleResult {
    @SerializedName("ProvIdMsisdn")
    @Expose
    public Integer provIdMsisdn;
    @SerializedName("Weather")
    @Expose
    public ArrayList<Weather> data;

    /**
     * Returns the field itself, which stays null when the JSON has no "Weather" key, because Gson
     * fills fields directly and does not go through setData.
     */
    public ArrayList<Weather> getData() {
        return this.data;
    }

    /**
     * A null id comes back as -1, so -1 is the value that means not present, and a real id of -1
     * could not be told apart from it.
     */
    public Integer getProvIdMsisdn() {
        return this.provIdMsisdn == null ? -1 : this.provIdMsisdn.intValue();
    }

    /**
     * Replaces a null argument with a new empty list, so data set this way is never null.
     */
    public void setData(ArrayList<Weather> arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        this.data = arrayList;
    }

    public void setProvIdMsisdn(Integer num) {
        this.provIdMsisdn = num;
    }

    public class Weather implements Serializable {
        @SerializedName("CreatedDate")
        @Expose
        Long createdDate;
        @SerializedName("Humidity")
        @Expose
        Integer humidity;
        @SerializedName("Icon")
        @Expose
        String icon = "";
        @SerializedName("Id")
        @Expose
        Integer id;
        @SerializedName("ProvId")
        @Expose
        Integer provId;
        @SerializedName("Status")
        @Expose
        String status = "";
        @SerializedName("TemperatureMax")
        @Expose
        Integer temperatureMax;
        @SerializedName("TemperatureMin")
        @Expose
        Integer temperatureMin;
        @SerializedName("Warning")
        @Expose
        String warning = "";

        /**
         * The conditional yields a long that is boxed into a Long, so a missing CreatedDate
         * returns -1.
         */
        public Long getCreatedDate() {
            return this.createdDate == null ? -1 : this.createdDate.longValue();
        }

        public Integer getHumidity() {
            return this.humidity == null ? -1 : this.humidity.intValue();
        }

        /**
         * Unlike getStatus and getWarning, this returns icon without a null check.
         */
        public String getIcon() {
            return this.icon;
        }

        public Integer getId() {
            return this.id == null ? -1 : this.id.intValue();
        }

        public Integer getProvId() {
            return this.provId == null ? -1 : this.provId.intValue();
        }

        public String getStatus() {
            return this.status == null ? "" : this.status;
        }

        /**
         * Max and min each fall back to -1 on their own, so a record can have a real value for one
         * bound and -1 for the other.
         */
        public Integer getTemperatureMax() {
            return this.temperatureMax == null ? -1 : this.temperatureMax.intValue();
        }

        public Integer getTemperatureMin() {
            return this.temperatureMin == null ? -1 : this.temperatureMin.intValue();
        }

        public String getWarning() {
            return this.warning == null ? "" : this.warning;
        }

        public void setCreatedDate(Long l) {
            this.createdDate = l;
        }

        public void setHumidity(Integer num) {
            this.humidity = num;
        }

        public void setIcon(String str) {
            this.icon = str;
        }

        public void setId(Integer num) {
            this.id = num;
        }

        public void setProvId(Integer num) {
            this.provId = num;
        }

        public void setStatus(String str) {
            this.status = str;
        }

        public void setTemperatureMax(Integer num) {
            this.temperatureMax = num;
        }

        public void setTemperatureMin(Integer num) {
            this.temperatureMin = num;
        }

        public void setWarning(String str) {
            this.warning = str;
        }
    }
}
