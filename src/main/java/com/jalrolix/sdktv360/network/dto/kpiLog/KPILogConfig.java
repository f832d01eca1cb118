/*
 * Settings that Gson parses from JSON: the SerializedName keys map snake_case JSON names onto a
 * base URL, one full URL for each log kind (request, user action, player KPI, player HLS, player
 * detail) and three integer limits. Values are only read and written through plain accessors, with
 * no checks.
 */
package com.jalrolix.sdktv360.network.dto.kpiLog;

import com.google.gson.annotations.SerializedName;

public class KPILogConfig {
    @SerializedName("base_url")
    private String baseUrl;
    /**
     * A URL key missing from the JSON leaves its field null, so callers of these getters get null
     * rather than an empty string.
     */
    @SerializedName("log_request_full_url")
    private String requestApiUrl;
    @SerializedName("log_user_action_full_url")
    private String userActionUrl;
    @SerializedName("log_kpi_player_full_url")
    private String playerKPIUrl;
    @SerializedName("log_kpi_player_hls_full_url")
    private String playerHlsUrl;
    @SerializedName("log_player_detail_full_url")
    private String playerDetailUrl;
    /**
     * A limit key missing from the JSON leaves its field at 0, and a value that is not an integer
     * makes Gson parsing fail.
     */
    @SerializedName("max_item_limit")
    private int maxItemLimit;
    @SerializedName("max_data_limit")
    private int maxDataLimit;
    @SerializedName("max_time_limit")
    private int maxTimeLimit;

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getMaxDataLimit() {
        return maxDataLimit;
    }

    public int getMaxItemLimit() {
        return maxItemLimit;
    }

    public int getMaxTimeLimit() {
        return maxTimeLimit;
    }

    public String getPlayerDetailUrl() {
        return playerDetailUrl;
    }

    public String getPlayerHlsUrl() {
        return playerHlsUrl;
    }

    public String getPlayerKPIUrl() {
        return playerKPIUrl;
    }

    public String getRequestApiUrl() {
        return requestApiUrl;
    }

    public String getUserActionUrl() {
        return userActionUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setMaxDataLimit(int maxDataLimit) {
        this.maxDataLimit = maxDataLimit;
    }

    public void setMaxItemLimit(int maxItemLimit) {
        this.maxItemLimit = maxItemLimit;
    }

    public void setMaxTimeLimit(int maxTimeLimit) {
        this.maxTimeLimit = maxTimeLimit;
    }

    public void setPlayerDetailUrl(String playerDetailUrl) {
        this.playerDetailUrl = playerDetailUrl;
    }

    public void setPlayerHlsUrl(String playerHlsUrl) {
        this.playerHlsUrl = playerHlsUrl;
    }

    public void setPlayerKPIUrl(String playerKPIUrl) {
        this.playerKPIUrl = playerKPIUrl;
    }

    public void setRequestApiUrl(String requestApiUrl) {
        this.requestApiUrl = requestApiUrl;
    }

    public void setUserActionUrl(String userActionUrl) {
        this.userActionUrl = userActionUrl;
    }
}
