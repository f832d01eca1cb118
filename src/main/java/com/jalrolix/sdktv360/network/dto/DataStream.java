package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getLinkStream: the stream address to play and what the viewer may do with it. access is
 * false when the viewer has no right to the content; trialTime is then the seconds of preview
 * allowed. urlOrigin keeps the address as received before the player rewrites urlStreaming.
 */
public class DataStream implements Serializable {
    @SerializedName("urlStreaming")
    private String urlStreaming;
    @SerializedName("urlStreaming2")
    private String urlStreaming2;
    private String urlOrigin;
    private int childId;
    @SerializedName("viewId")
    private String viewId;
    @SerializedName("access")
    private boolean access;
    @SerializedName("replay")
    private boolean replay;
    @SerializedName("trailer")
    private boolean trailer;
    @SerializedName("trialTime")
    private int trialTime;
    @SerializedName("maxTimeShift")
    private int maxTimeShift;
    @SerializedName("timeToShift")
    private long timeToShift;
    /**
     * The shortest shift back from live, in seconds, that a replay may ask for.
     */
    @SerializedName("timeShift")
    private int timeShift;
    @SerializedName("timeSendKpi")
    private int timeSendKpi;
    @SerializedName("inviteType")
    private int inviteType;
    @SerializedName("isDrm")
    private int isDrm;
    @SerializedName("limitDevice")
    private int limitDevice;
    @SerializedName("vr360")
    private int vr360;

    public String getUrlStreaming() {
        return urlStreaming;
    }

    public void setUrlStreaming(String urlStreaming) {
        this.urlStreaming = urlStreaming;
    }

    public String getUrlStreaming2() {
        return urlStreaming2;
    }

    public void setUrlStreaming2(String urlStreaming2) {
        this.urlStreaming2 = urlStreaming2;
    }

    public void setUrlOrigin(String urlOrigin) {
        this.urlOrigin = urlOrigin;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getViewId() {
        return viewId;
    }

    public boolean isAccess() {
        return access;
    }

    public boolean isReplay() {
        return replay;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean isTrailer() {
        return trailer;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public int getMaxTimeShift() {
        return maxTimeShift;
    }

    public long getTimeToShift() {
        return timeToShift;
    }

    public void setTimeToShift(long timeToShift) {
        this.timeToShift = timeToShift;
    }

    public int getTimeShift() {
        return timeShift;
    }

    public int getTimeSendKpi() {
        return timeSendKpi;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getIsDrm() {
        return isDrm;
    }

    public int getLimitDevice() {
        return limitDevice;
    }

    public int getVr360() {
        return vr360;
    }
}
