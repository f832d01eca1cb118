/*
 * Holds current weather for a city: a banner and a list of Weather entries that Gson maps from
 * JSON, where each entry can be written to and rebuilt from an Android Parcel. Weather writes its
 * ten string fields to the Parcel in a fixed order, and its Parcel constructor reads them back in
 * that same order. CREATOR is the static field Android uses to rebuild single entries and arrays
 * of them. @Expose on every field keeps all of them in use when Gson is built to skip fields
 * without that annotation.
 */
package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherCurrentModel {
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("data")
    @Expose
    private ArrayList<Weather> data;

    /**
     * Takes the list as given, so a null list passed here is later covered only by getData.
     */
    public WeatherCurrentModel(String city, ArrayList<Weather> data, String banner) {
        this.city = city;
        this.data = data;
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns a new empty list for a null field without storing it, so adding to the returned list
     * does nothing to the model.
     */
    public ArrayList<Weather> getData() {
        return data ==null ? new ArrayList<>() : data;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setData(ArrayList<Weather> data) {
        this.data = data;
    }

    /**
     * Prints city and the list but not banner. The list items use Object's default toString,
     * because Weather does not override it.
     */
    @Override
    public String toString() {
        return "WeatherCurrentModel{" +
                "city=" + city +
                ", data=" + data +
                '}';
    }

    /**
     * Every field is a string, so temperature, humidity, UV and wind speed arrive as text, and any
     * number parsing is left to the caller.
     */
    public static class Weather implements Parcelable {
        @SerializedName("dateobservation")
        @Expose
        private String dateobservation;
        @SerializedName("province_code")
        @Expose
        private String province_code;
        @SerializedName("currenttemperature")
        @Expose
        private String currenttemperature;
        @SerializedName("humidity")
        @Expose
        private String humidity;
        @SerializedName("weathericonid")
        @Expose
        private String weathericonid;
        @SerializedName("weathertext")
        @Expose
        private String weathertext;
        @SerializedName("rain_probability")
        @Expose
        private String rain_probability;
        @SerializedName("uv")
        @Expose
        private String uv;
        @SerializedName("windspeedms")
        @Expose
        private String windspeedms;
        @SerializedName("icon")
        @Expose
        private String icon;

        /**
         * Reads in exactly the order writeToParcel writes. Swapping two lines in either method
         * would, for example, put the humidity text into currenttemperature with no error, because
         * both fields are strings.
         */
        public Weather(Parcel in) {
            dateobservation = in.readString();
            province_code = in.readString();
            currenttemperature = in.readString();
            humidity = in.readString();
            weathericonid = in.readString();
            weathertext = in.readString();
            rain_probability = in.readString();
            uv = in.readString();
            windspeedms = in.readString();
            icon = in.readString();
        }

        public String getCurrenttemperature() {
            return currenttemperature;
        }

        public String getDateobservation() {
            return dateobservation;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getIcon() {
            return icon;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getRain_probability() {
            return rain_probability;
        }

        public String getUv() {
            return uv;
        }

        public String getWeathericonid() {
            return weathericonid;
        }

        public String getWeathertext() {
            return weathertext;
        }

        public String getWindspeedms() {
            return windspeedms;
        }

        public void setCurrenttemperature(String currenttemperature) {
            this.currenttemperature = currenttemperature;
        }

        public void setDateobservation(String dateobservation) {
            this.dateobservation = dateobservation;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setRain_probability(String rain_probability) {
            this.rain_probability = rain_probability;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public void setWeathericonid(String weathericonid) {
            this.weathericonid = weathericonid;
        }

        public void setWeathertext(String weathertext) {
            this.weathertext = weathertext;
        }

        public void setWindspeedms(String windspeedms) {
            this.windspeedms = windspeedms;
        }

        /**
         * Android finds this static field by name when it rebuilds entries. newArray only sizes
         * the array and fills none of its slots.
         */
        public static final Creator<Weather> CREATOR = new Creator<Weather>() {
            @Override
            public Weather createFromParcel(Parcel in) {
                return new Weather(in);
            }

            @Override
            public Weather[] newArray(int size) {
                return new Weather[size];
            }
        };

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not used. A null field passes through writeString and reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateobservation);
            dest.writeString(province_code);
            dest.writeString(currenttemperature);
            dest.writeString(humidity);
            dest.writeString(weathericonid);
            dest.writeString(weathertext);
            dest.writeString(rain_probability);
            dest.writeString(uv);
            dest.writeString(windspeedms);
            dest.writeString(icon);
        }
    }
}
