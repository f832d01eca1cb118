/*
 * Gson-mapped set of optional VideoFormat entries, one per resolution from 4320p down to 144p,
 * with keys that lack the A prefix DashStreams uses.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

// Video
class VideoStreams {
    /**
     * A resolution missing from the JSON stays null, so a reader must null-check each field before
     * use.
     */
    @SerializedName("Stream4320p")
    VideoFormat stream4320p;

    @SerializedName("Stream2160p")
    VideoFormat stream2160p;

    @SerializedName("Stream1440p")
    VideoFormat stream1440p;

    @SerializedName("Stream1080p")
    VideoFormat stream1080p;

    @SerializedName("Stream720p")
    VideoFormat stream720p;

    @SerializedName("Stream480p")
    VideoFormat stream480p;

    @SerializedName("Stream360p")
    VideoFormat stream360p;

    @SerializedName("Stream240p")
    VideoFormat stream240p;

    @SerializedName("Stream144p")
    VideoFormat stream144p;

    public VideoStreams() {}
}
