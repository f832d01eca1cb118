/*
 * Gson-mapped survey configuration with a base URL and a channel value. Both getters return "" in
 * place of null, so callers can use the strings directly.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigSurveySDK {
    @SerializedName("baseURL")
    private String baseURL;

    /**
     * A missing "baseURL" key yields "" instead of null.
     */
    public String getBaseURL() {
        if (baseURL == null) {
            return "";
        }
        return baseURL;
    }

    public String getChannelSurvey() {
        if (channelSurvey == null) {
            return "";
        }
        return channelSurvey;
    }

    @SerializedName("channelSurvey")
    private String channelSurvey;

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public void setChannelSurvey(String channelSurvey) {
        this.channelSurvey = channelSurvey;
    }
}
