/*
 * Holds a city code as an int and a list of time and temperature pairs that Gson maps from JSON,
 * with plain getters and setters and text output through toString.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import strings.decoder;

public class WeatherInDayModel {
    @Expose
    @SerializedName("city")
    private int city;
    @Expose
    @SerializedName("data")
    private ArrayList<Weather> data;

    public WeatherInDayModel(int city, ArrayList<Weather> data) {
        this.city = city;
        this.data = data;
    }

    public int getCity() {
        return city;
    }

    /**
     * Returns the field as it is, so the result is null when the JSON carried no data or a null
     * list was set.
     */
    public ArrayList<Weather> getData() {
        return data;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setData(ArrayList<Weather> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WeatherInDayModel{" +
                "city=" + city +
                ", data=" + data +
                '}';
    }

    /**
     * Weather is an inner class, so each instance is tied to an enclosing WeatherInDayModel
     * instance.
     */
    public class Weather implements Serializable {
        @Expose
        @SerializedName("time")
        String time;
        @Expose
        @SerializedName("temperature")
        float temperature;

        public Weather(String time, float temperature) {
            this.time = time;
            this.temperature = temperature;
        }

        public float getTemperature() {
            return temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Builds the text from two decoded pieces, then the time, the temperature and a
            // closing brace.
            return new StringBuilder(decoder.decode(15667)).append(time)
                    .append(decoder.decode(15668)).append(temperature).append('}').toString();
        }
    }
}
