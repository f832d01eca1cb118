/*
 * Current weather reply: one WeatherCurrentModel read from "data". The @Expose mark matters only
 * if the Gson instance is built to skip fields without it.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherCurrentResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private WeatherCurrentModel weatherCurrentModel;

    /**
     * The only constructor takes the model and stores it as given, null included.
     */
    public GetWeatherCurrentResult(WeatherCurrentModel weatherCurrentModel) {
        this.weatherCurrentModel = weatherCurrentModel;
    }

    public WeatherCurrentModel getWeatherCurrentModel() {
        return weatherCurrentModel;
    }

    public void setWeatherCurrentModel(WeatherCurrentModel weatherCurrentModel) {
        this.weatherCurrentModel = weatherCurrentModel;
    }
}
