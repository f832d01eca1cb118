/*
 * Gathers the playback measurements of one session in a single mutable object: watch time,
 * buffering, pauses, seeks, bandwidth and error details. The measuring setters store a value and
 * also raise the change flag, which a caller reads through isChange and clears through setChange.
 * Plain setters and getters leave that flag alone. Each measuring setter also passes a decoded key
 * and the new value as text to showResult. refreshInputTrace puts the object back close to its
 * constructed state so it can be reused for the next session.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import strings.decoder;

public class InputTrace {
    private String connect_Type, mediaInfos, time;
    private Double duration_watching, current_time, init_time, duration_buffer, bandwidth, bandwidth_avg;
    private int pause_times, seek_time, wait_time;
    private boolean change;
    private String android_id, user_agent;
    private String token;
    private String state;
    private int errorCode;
    private String errorMessage;
    /**
     * Counts single buffering additions larger than 3, kept apart from the summed duration_buffer.
     */
    private int bufferTimeOver3s;
    private String sessionId;
    private String streamUrl;
    private long throughput;

    /**
     * Starts the counters and times at zero and the strings at empty, with errorCode at -1 and
     * both state and errorMessage taken from decoded entries.
     */
    public InputTrace() {
        connect_Type = "";
        mediaInfos = "";
        time = "";
        change = false;
        token = "";
        duration_watching = 0.0;
        pause_times = 0;
        seek_time = 0;
        wait_time = 0;
        duration_buffer = 0.0;
        current_time = 0.0;
        init_time = 0.0;
        bandwidth_avg = 0.0;
        bandwidth = 0.0;
        android_id = "";
        user_agent = "";
        state = decoder.decode(1043);
        errorCode = -1;
        errorMessage = decoder.decode(1044);
        bufferTimeOver3s = 0;
        sessionId = "";
        streamUrl = "";
        throughput = 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public long getThroughput() {
        return throughput;
    }

    public void setThroughput(long throughput) {
        this.throughput = throughput;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setConnect_Type(String connect_Type) {
        this.connect_Type = connect_Type;
    }

    public void setMediaInfos(String mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDuration_watching(Double duration_watching) {
        this.duration_watching = duration_watching;
        change = true;
        showResult(decoder.decode(1050), duration_watching + "");
    }

    public void setCurrent_time(Double current_time) {
        this.current_time = current_time;
        change = true;
        showResult(decoder.decode(1048), current_time + "");
    }

    public void setInit_time(Double init_time) {
        // Keeps only the first nonzero value. After setInit_time(1.2), a later setInit_time(3.4)
        // is ignored and raises no change or showResult. A call with 0 leaves the slot open for
        // the next call.
        if (this.init_time == 0) {
            this.init_time = init_time;
            change = true;
            showResult(decoder.decode(1051), init_time + "");
        }
    }

    public void setBandwidth(Double bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setBandwidth_avg(Double bandwidth_avg) {
        this.bandwidth_avg = bandwidth_avg;
    }

    public String getConnect_Type() {
        return connect_Type;
    }

    public String getMediaInfos() {
        return mediaInfos;
    }

    public String getTime() {
        return time;
    }

    public Double getDuration_watching() {
        return duration_watching;
    }

    public Double getCurrent_time() {
        return current_time;
    }

    public Double getInit_time() {
        return init_time;
    }

    public Double getBandwidth() {
        return bandwidth;
    }

    public Double getBandwidth_avg() {
        return bandwidth_avg;
    }

    public int getPause_times() {
        return pause_times;
    }

    public void setPause_times(int pause_times) {
        this.pause_times = pause_times;
        change = true;
        showResult(decoder.decode(1052), pause_times + "");
    }

    public int getSeek_time() {
        return seek_time;
    }

    /**
     * Overwrites the counter without raising change or calling showResult, unlike the no-argument
     * overload below.
     */
    public void setSeek_time(int seek_time) {
        this.seek_time = seek_time;
    }

    /**
     * Adds one seek per call, so the caller calls it once per seek event; the new total goes to
     * showResult.
     */
    public void setSeek_time() {
        this.seek_time++;
        change = true;
        showResult(decoder.decode(1053), seek_time + "");
    }

    public int getWait_time() {
        return wait_time;
    }

    /**
     * Sets the count directly and, like setSeek_time(int), leaves change untouched.
     */
    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    public void setWait_time() {
        this.wait_time++;
        change = true;
        showResult(decoder.decode(1054), wait_time + "");
    }

    public void addDuration_buffer(double duration_buffer) {
        // One addition above 3 counts as a long stall, and exactly 3 does not. Example: adding 2.0
        // and then 4.5 gives duration_buffer 6.5 and bufferTimeOver3s 1.
        if (duration_buffer > 3) bufferTimeOver3s++;
        this.duration_buffer += duration_buffer;
        change = true;
        showResult(decoder.decode(1045), this.duration_buffer + "");
    }

    /**
     * Replaces the running total instead of adding to it, and bufferTimeOver3s keeps its current
     * count.
     */
    public void setDuration_buffer(Double duration_buffer) {
        this.duration_buffer = duration_buffer;
        change = true;
        showResult(decoder.decode(1049), duration_buffer + "");
    }

    public Double getDuration_buffer() {
        return duration_buffer;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getUser_agent() {
        return user_agent;
    }

    /**
     * Clears the same fields as the constructor, including token, android_id and user_agent, so
     * the caller must set these again before the next report. state comes from a different decoded
     * entry, and errorMessage becomes empty instead of decoded text.
     */
    public void refreshInputTrace() {
        connect_Type = "";
        mediaInfos = "";
        time = "";
        change = false;
        token = "";
        duration_watching = 0.0;
        pause_times = 0;
        seek_time = 0;
        wait_time = 0;
        duration_buffer = 0.0;
        current_time = 0.0;
        init_time = 0.0;
        bandwidth_avg = 0.0;
        bandwidth = 0.0;
        android_id = "";
        user_agent = "";
        state = decoder.decode(1047);
        errorCode = -1;
        errorMessage = "";
        bufferTimeOver3s = 0;
        sessionId = "";
        streamUrl = "";
        throughput = 0;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getBufferTimeOver3s() {
        return bufferTimeOver3s;
    }

    public void setBufferTimeOver3s(int bufferTimeOver3s) {
        this.bufferTimeOver3s = bufferTimeOver3s;
    }

    /**
     * Receives a decoded key and the value as text from each measuring setter; the body is empty,
     * so these calls have no further effect.
     */
    public void showResult(String key, String value) {
    }

    public String getStringDouble(Double value) {
        // Fixes the decimal separator to '.', so the output ignores the device locale: 1.5 stays
        // 1.5 where a comma would be the default. The digit pattern comes from a decoded entry.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat(decoder.decode(1046), symbols);
        return df.format(value);
    }
}
