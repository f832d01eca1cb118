package com.sellania.myviettelV2.model;

/**
 * Icons for the weather states, held by GetWeatherIconResult.
 */
public class WeatherIconModel {
}
