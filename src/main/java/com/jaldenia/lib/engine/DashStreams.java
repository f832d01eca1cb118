/*
 * Gson maps each field to the JSON key in its annotation: a DASH manifest URL, which alone has a
 * getter, a duration, and one VideoFormat per resolution from 4320p down to 144p.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

// Video
class DashStreams {
    @SerializedName("DashManifestURL")
    private String dashManifestUrl;
    public final String getDashManifestUrl() { return dashManifestUrl; }

    @SerializedName("Duration")
    long duration;

    /**
     * Each resolution field stays null when its key is absent, so a reader must null-check before
     * use.
     */
    @SerializedName("AStream4320p")
    VideoFormat aStream4320p;

    @SerializedName("AStream2160p")
    VideoFormat aStream2160p;

    @SerializedName("AStream1440p")
    VideoFormat aStream1440p;

    @SerializedName("AStream1080p")
    VideoFormat aStream1080p;

    @SerializedName("AStream720p")
    VideoFormat aStream720p;

    @SerializedName("AStream480p")
    VideoFormat aStream480p;

    @SerializedName("AStream360p")
    VideoFormat aStream360p;

    @SerializedName("AStream240p")
    VideoFormat aStream240p;

    @SerializedName("AStream144p")
    VideoFormat aStream144p;

    public DashStreams() {}
}
