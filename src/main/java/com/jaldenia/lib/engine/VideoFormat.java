/*
 * Describes one video rendition as Gson reads it from JSON: stream URL, width, height, frame rate,
 * codec string, id, name and features, and a manifest; only deserialization fills the fields.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class VideoFormat {
    @SerializedName("URL")
    String url;
    @SerializedName("Width")
    int width;
    @SerializedName("Height")
    int height;
    @SerializedName("Fps")
    int fps;
    @SerializedName("Codec")
    String codec;
    @SerializedName("CodecId")
    String codecId;
    @SerializedName("CodecName")
    private String codecName;
    @SerializedName("CodecFeatures")
    String codecFeatures;
    @SerializedName("Manifest")
    String manifest;

    public VideoFormat() {
    }
}
