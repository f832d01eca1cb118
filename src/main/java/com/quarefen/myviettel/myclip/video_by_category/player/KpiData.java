/*
 * Carries one report of playback quality figures, identity and network details and error state.
 * KpiService.traceKPI3 sends it whole as the request body. Values go in through one long
 * constructor call and can be changed later through setters; the class does no checks or
 * computation. The Double fields are boxed, so they may hold null.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

public class KpiData {
    private String mediaInfos, userID, ipPublic, ipPrivate, userAgent, time, connectType;
    /**
     * The form-encoded traceKPI2 takes these values as primitive doubles, so passing a null one
     * from here into that call would throw on unboxing.
     */
    private Double watchedDuration, bufferDuration, initialLoadTime, bitrateNetwork;
    private int seekCount, pauseCount, bufferCount, suspendCount, errorCode;
    private String errorMessage;
    private String state;
    private int bufferTimeOver3s;
    private String streamUrl;
    /**
     * sessionId and streamUrl travel only in the body-based traceKPI3 call, because the
     * form-encoded traceKPI2 has no fields for them.
     */
    private String sessionId;
    private long throughput;

    /**
     * Takes 22 positional arguments in an order that differs from the field declarations. Runs of
     * same-typed parameters compile in any order, such as pauseCount, seekCount, bufferCount and
     * bufferTimeOver3s, or userID, userAgent and connectType. A swapped argument is therefore not
     * caught by the compiler and shows up only in the data that gets sent.
     */
    public KpiData(String time, String mediaInfos, Double watchedDuration, int pauseCount, int seekCount,
                   int bufferCount, int bufferTimeOver3s, Double bufferDuration, Double initialLoadTime, Double bitrateNetwork,
                   String userID, String userAgent, String connectType, int suspendCount, String ipPublic, String ipPrivate,
                   int errorCode, String errorMessage, String state, String sessionId, String streamUrl, long throughput) {
        this.time = time;
        this.mediaInfos = mediaInfos;
        this.watchedDuration = watchedDuration;
        this.pauseCount = pauseCount;
        this.seekCount = seekCount;
        this.bufferCount = bufferCount;
        this.bufferDuration = bufferDuration;
        this.initialLoadTime = initialLoadTime;
        this.bitrateNetwork = bitrateNetwork;
        this.userID = userID;
        this.userAgent = userAgent;
        this.connectType = connectType;
        this.suspendCount = suspendCount;
        this.ipPublic = ipPublic;
        this.ipPrivate = ipPrivate;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.state = state;
        this.bufferTimeOver3s = bufferTimeOver3s;
        this.sessionId = sessionId;
        this.streamUrl = streamUrl;
        this.throughput = throughput;
    }

    /**
     * Each accessor below reads or writes a single field, with no conversion or validation.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getThroughput() {
        return throughput;
    }

    public void setThroughput(long throughput) {
        this.throughput = throughput;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getMediaInfos() {
        return mediaInfos;
    }

    public void setMediaInfos(String mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getIpPublic() {
        return ipPublic;
    }

    public void setIpPublic(String ipPublic) {
        this.ipPublic = ipPublic;
    }

    public String getIpPrivate() {
        return ipPrivate;
    }

    public void setIpPrivate(String ipPrivate) {
        this.ipPrivate = ipPrivate;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getWatchedDuration() {
        return watchedDuration;
    }

    public void setWatchedDuration(Double watchedDuration) {
        this.watchedDuration = watchedDuration;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public int getSeekCount() {
        return seekCount;
    }

    public void setSeekCount(int seekCount) {
        this.seekCount = seekCount;
    }

    public int getBufferCount() {
        return bufferCount;
    }

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public Double getBufferDuration() {
        return bufferDuration;
    }

    public void setBufferDuration(Double bufferDuration) {
        this.bufferDuration = bufferDuration;
    }

    public Double getBitrateNetwork() {
        return bitrateNetwork;
    }

    public void setBitrateNetwork(Double bitrateNetwork) {
        this.bitrateNetwork = bitrateNetwork;
    }

    public Double getInitialLoadTime() {
        return initialLoadTime;
    }

    public void setInitialLoadTime(Double initialLoadTime) {
        this.initialLoadTime = initialLoadTime;
    }

    public int getSuspendCount() {
        return suspendCount;
    }

    public void setSuspendCount(int suspendCount) {
        this.suspendCount = suspendCount;
    }

    public String getConnectType() {
        return connectType;
    }

    public void setConnectType(String connectType) {
        this.connectType = connectType;
    }

    /**
     * errorCode and errorMessage are set separately, so a caller that changes one must change the
     * other itself if the two should match.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getBufferTimeOver3s() {
        return bufferTimeOver3s;
    }

    public void setBufferTimeOver3s(int bufferTimeOver3s) {
        this.bufferTimeOver3s = bufferTimeOver3s;
    }
}
