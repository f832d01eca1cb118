/*
 * Weather reply wrapping one WeatherModel from "data". It has only the implicit constructor, so
 * the model is set by the setter or by Gson.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherResult extends SimpleResult{
    @Expose
    @SerializedName("data")
    WeatherModel weatherModel;

    public WeatherModel getWeatherModel() {
        return weatherModel;
    }

    public void setWeatherModel(WeatherModel weatherModel) {
        this.weatherModel = weatherModel;
    }
}
