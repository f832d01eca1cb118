/*
 * In-day weather reply holding one WeatherInDayModel from "data" on top of SimpleResult.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherInDayResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    WeatherInDayModel weatherInDayModel;

    /**
     * There is no no-argument constructor, so code that builds one by hand passes the model, which
     * is stored as given.
     */
    public GetWeatherInDayResult(WeatherInDayModel weatherInDayModel) {
        this.weatherInDayModel = weatherInDayModel;
    }

    public WeatherInDayModel getWeatherInDayModel() {
        return weatherInDayModel;
    }

    public void setWeatherInDayModel(WeatherInDayModel weatherInDayModel) {
        this.weatherInDayModel = weatherInDayModel;
    }
}
