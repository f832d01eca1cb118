/*
 * Holds one internet provider's aggregate results as Gson reads them from JSON: sample count,
 * integer averages for download, upload and score, and float averages for browsing and streaming.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class IspStats {
    @SerializedName("ISP")
    String isp;
    @SerializedName("ISPColor")
    String ispColor;
    @SerializedName("UpdateDate")
    String updateDate;
    @SerializedName("Samples")
    int samples;
    @SerializedName("DownloadAvg")
    int downloadAvg;
    @SerializedName("UploadAvg")
    int uploadAvg;
    @SerializedName("ScoreAvg")
    int scoreAvg;
    @SerializedName("BrowsePRAvg")
    float browsePrAvg;
    @SerializedName("StreamPRAvg")
    float streamPrAvg;

    public IspStats() {
    }

}
