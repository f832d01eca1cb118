package com.jalrolix.sdktv360.network.dto;

/**
 * One variant of an HLS master playlist: its bandwidth and resolution from the
 * #EXT-X-STREAM-INF tag, and the URI on the line after it.
 */
public class TrackDTO {
    private final String bandwidth;
    private final String resolution;
    private final String uri;

    public TrackDTO(String bandwidth, String resolution, String uri) {
        this.bandwidth = bandwidth;
        this.resolution = resolution;
        this.uri = uri;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public String getResolution() {
        return resolution;
    }

    public String getUri() {
        return uri;
    }
}
