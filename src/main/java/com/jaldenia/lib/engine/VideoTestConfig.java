/*
 * Holds video test settings that Gson reads from JSON: the source video, resolutions to play,
 * extra request headers, loading and buffering timeouts, a float SkipNextVideoPR value, a playing
 * duration cap, and waits between qualities and between resolution starts. Getters return the
 * stored references, so the list and map are the live objects and are null when their keys are
 * absent.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

final class VideoTestConfig {
    @SerializedName("Video")
    VideoSource video;
    /**
     * Integers are kept in JSON order; nothing in this class sorts or checks them.
     */
    @SerializedName("PlayResolutions")
    ArrayList<Integer> playResolutions;
    @SerializedName("AddHeaders")
    Map<String, String> addHeaders;
    @SerializedName("LoadingVideoTimeout")
    private int loadingVideoTimeout;
    @SerializedName("BufferingVideoTimeout")
    private int bufferingVideoTimeout;
    @SerializedName("SkipNextVideoPR")
    private float skipNextVideoPr;
    @SerializedName("MaxPlayingDuration")
    private int maxPlayingDuration;
    @SerializedName("WaitBetweenQualities")
    private int waitBetweenQualities;
    @SerializedName("MinTimeBetweenResolutionsStarts")
    private int minTimeBetweenResolutionsStarts;

    public VideoTestConfig() {
    }

    public final int getWaitBetweenQualities() {
        return this.waitBetweenQualities;
    }

    public final int getMaxPlayingDuration() {
        return this.maxPlayingDuration;
    }

    public final float getSkipNextVideoPr() {
        return this.skipNextVideoPr;
    }

    public final int getBufferingVideoTimeout() {
        return this.bufferingVideoTimeout;
    }

    public final int getLoadingVideoTimeout() {
        return this.loadingVideoTimeout;
    }

    public final Map<String, String> getAddHeaders() {
        return this.addHeaders;
    }

    public final VideoSource getVideo() {
        return this.video;
    }

    public final ArrayList<Integer> getPlayResolutions() {
        return this.playResolutions;
    }

    public final int getMinTimeBetweenResolutionsStarts() {
        return this.minTimeBetweenResolutionsStarts;
    }
}
