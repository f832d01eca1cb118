/*
 * Gson model of feature switches and a push time, all kept as strings exactly as sent. Getters
 * turn a missing value into "" so string comparisons cannot hit null, except
 * getBlockMynotifyEnable, which returns the field as parsed. Setters store values without checks.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are package-private, so classes in this package can read them directly and skip the
 * "" defaults the getters apply.
 */
public class FlagSettingWeather {

    // thông tin thời tiết
    @SerializedName("weather_enable")
    String weatherEnable;

    // tin mới
    @SerializedName("block_news_enable")
    String blockNewEnable;

    // tin tức khuyến mãi
    @SerializedName("block_promotion_news_enable")
    String blockPromotionNewEnable;

    // thông báo hàng ngày
    @SerializedName("notify_daily_enable")
    String notifyDailyEnable;

    // Time push
    @SerializedName("time_push_notify")
    String timePushNotify;

    // Tinh năng báo biến động
    @SerializedName("block_mynotify_enable")
    String blockMynotifyEnable;

    /**
     * No default is applied here, so this returns null when "block_mynotify_enable" is absent.
     */
    public String getBlockMynotifyEnable() {
        return blockMynotifyEnable;
    }

    public void setBlockMynotifyEnable(String blockMynotifyEnable) {
        this.blockMynotifyEnable = blockMynotifyEnable;
    }

    public String getWeatherEnable() {
        return weatherEnable == null ? "" : weatherEnable;
    }

    public void setWeatherEnable(String weatherEnable) {
        this.weatherEnable = weatherEnable;
    }

    public String getBlockNewEnable() {
        return blockNewEnable == null ? "" : blockNewEnable;
    }

    public void setBlockNewEnable(String blockNewEnable) {
        this.blockNewEnable = blockNewEnable;
    }

    public String getBlockPromotionNewEnable() {
        return blockPromotionNewEnable == null ? "" : blockPromotionNewEnable;
    }

    public void setBlockPromotionNewEnable(String blockPromotionNewEnable) {
        this.blockPromotionNewEnable = blockPromotionNewEnable;
    }

    public String getNotifyDailyEnable() {
        return notifyDailyEnable == null ? "" : notifyDailyEnable;
    }

    public void setNotifyDailyEnable(String notifyDailyEnable) {
        this.notifyDailyEnable = notifyDailyEnable;
    }

    /**
     * Returned as the raw string; no time format is parsed or checked here.
     */
    public String getTimePushNotify() {
        return timePushNotify == null ? "" : timePushNotify;
    }

    public void setTimePushNotify(String timePushNotify) {
        this.timePushNotify = timePushNotify;
    }
}
