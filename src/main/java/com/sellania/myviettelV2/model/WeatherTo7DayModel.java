/*
 * Holds a multi-day forecast for a named city as a list of Weather rows, each with a date,
 * province code, icon ids, description and low and high temperatures, all mapped by Gson from
 * JSON. Unlike the other weather models, every value here, temperatures included, is kept as text,
 * and nothing is put in place of null. toString nests each row's own toString inside the model's,
 * so the whole forecast prints as one readable line.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model thời tiết 7 ngày
 */
public class WeatherTo7DayModel {
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("data")
    private ArrayList<Weather> data;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getData.
     */
    public WeatherTo7DayModel(String city, ArrayList<Weather> data) {
        this.city = city;
        this.data = data;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns null when the JSON had no "data" key or when a null list was passed in.
     */
    public ArrayList<Weather> getData() {
        return data;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setData(ArrayList<Weather> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WeatherTo7DayModel{" +
                "city=" + city +
                ", data=" + data +
                '}';
    }

    /**
     * This is a static nested class, so a row needs no enclosing WeatherTo7DayModel instance.
     */
    public static class Weather implements Serializable {

        @Expose
        @SerializedName("dateobservation")
        String dateobservation;
        @Expose
        @SerializedName("province_code")
        String province_code;
        @Expose
        @SerializedName("weathericonid")
        String weathericonid;
        @Expose
        @SerializedName("weathertext")
        String weathertext;
        @Expose
        @SerializedName("lowtemp")
        String lowtemp;
        /**
         * Gson matches the annotation text exactly, so the high value is read only from a key
         * spelled "highttemp".
         */
        @Expose
        @SerializedName("highttemp")
        String highttemp;
        @Expose
        @SerializedName("icon")
        String icon;

        /**
         * The arguments go in the order date, province, icon id, text, low, high, icon. Because
         * all of them are strings, a swapped pair still compiles with no warning.
         */
        public Weather(String dateobservation, String province_code, String weathericonid, String weathertext, String lowtemp, String highttemp,String icon) {
            this.dateobservation = dateobservation;
            this.province_code = province_code;
            this.weathericonid = weathericonid;
            this.weathertext = weathertext;
            this.lowtemp = lowtemp;
            this.highttemp = highttemp;
            this.icon = icon;
        }

        public String getDateobservation() {
            return dateobservation;
        }

        public String getHighttemp() {
            return highttemp;
        }

        public String getIcon() {
            return icon;
        }

        public String getLowtemp() {
            return lowtemp;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getWeathericonid() {
            return weathericonid;
        }

        public String getWeathertext() {
            return weathertext;
        }

        public void setDateobservation(String dateobservation) {
            this.dateobservation = dateobservation;
        }

        public void setHighttemp(String highttemp) {
            this.highttemp = highttemp;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLowtemp(String lowtemp) {
            this.lowtemp = lowtemp;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setWeathericonid(String weathericonid) {
            this.weathericonid = weathericonid;
        }

        public void setWeathertext(String weathertext) {
            this.weathertext = weathertext;
        }

        /**
         * Puts each field in single quotes, so a null field prints as 'null' inside them.
         */
        @Override
        public String toString() {
            return "Weather{" +
                    "dateobservation='" + dateobservation + '\'' +
                    ", province_code='" + province_code + '\'' +
                    ", weathericonid='" + weathericonid + '\'' +
                    ", weathertext='" + weathertext + '\'' +
                    ", lowtemp='" + lowtemp + '\'' +
                    ", highttemp='" + highttemp + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }


}
