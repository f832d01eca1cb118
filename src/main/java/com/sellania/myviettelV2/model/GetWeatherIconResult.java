/*
 * Weather icon reply that does not extend SimpleResult. It declares its own errorCode and message,
 * both marked @Expose, plus a WeatherIconModel that has neither @Expose nor @SerializedName.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWeatherIconResult {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("message")
    private String message;
    WeatherIconModel weatherIconModel;

    public GetWeatherIconResult(String errorCode, String message, WeatherIconModel weatherIconModel) {
        this.errorCode = errorCode;
        this.message = message;
        this.weatherIconModel = weatherIconModel;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public WeatherIconModel getWeatherIconModel() {
        return weatherIconModel;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWeatherIconModel(WeatherIconModel weatherIconModel) {
        this.weatherIconModel = weatherIconModel;
    }
}
