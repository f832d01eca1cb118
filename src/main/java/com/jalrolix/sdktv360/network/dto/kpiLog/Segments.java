package com.jalrolix.sdktv360.network.dto.kpiLog;

/**
 * One downloaded HLS segment: its file name, URL, size in bytes and download time. The player's
 * KPI record sums sizes and times and sends the latest few as they are.
 */
public class Segments {
    private String name;
    private String url;
    private long size;
    private long dlTime;

    public Segments() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDlTime() {
        return dlTime;
    }

    public void setDlTime(long dlTime) {
        this.dlTime = dlTime;
    }
}
