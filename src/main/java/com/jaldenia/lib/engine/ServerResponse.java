/*
 * Gson maps a server reply onto these fields by their @SerializedName keys: a status, result ids
 * and share links, a score and ISP, per-area statistics and records, a pool and locality info.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ServerResponse {

    @SerializedName("StatsAal1")
    List<IspStats> statsAal1;

    @SerializedName("StatsCountry")
    List<IspStats> statsCountry;

    @SerializedName("Status")
    String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("GlobalStatus")
    private String globalStatus;

    /**
     * Gson calls the empty constructor first, so a reply without ResultId keeps -42 rather than 0.
     */
    @SerializedName("ResultId")
    long resultId = -42;

    @SerializedName("ResultKey")
    String resultKey;

    @SerializedName("ResultURL")
    String resultUrl;

    @SerializedName("TweetURL")
    String tweetUrl;

    @SerializedName("FBPictureURL")
    String fbPictureUrl;

    @SerializedName("SharePictureURL")
    String sharePictureUrl;

    @SerializedName("Score")
    int score;

    @SerializedName("ISP")
    String isp;

    @SerializedName("SavedDateTime")
    private String savedDateTime;

    @SerializedName("RecordAal1")
    IspValueRecord recordAal1;

    @SerializedName("RecordCountry")
    IspValueRecord recordCountry;

    @SerializedName("Pool")
    private PoolModel pool;

    @SerializedName("Nominatim")
    LocalityInfo nominatim = null;

    public ServerResponse() {
    }
}
