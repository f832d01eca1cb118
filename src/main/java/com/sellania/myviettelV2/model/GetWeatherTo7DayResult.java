/*
 * Wraps one WeatherTo7DayModel read from "data", kept private behind the getter and setter.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherTo7DayResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private WeatherTo7DayModel weatherto7Model;

    /**
     * The only constructor takes the model and stores it as given, null included.
     */
    public GetWeatherTo7DayResult(WeatherTo7DayModel weatherto7Model) {
        this.weatherto7Model = weatherto7Model;
    }

    public WeatherTo7DayModel getWeatherto7Model() {
        return weatherto7Model;
    }

    public void setWeatherto7Model(WeatherTo7DayModel weatherto7Model) {
        this.weatherto7Model = weatherto7Model;
    }
}
