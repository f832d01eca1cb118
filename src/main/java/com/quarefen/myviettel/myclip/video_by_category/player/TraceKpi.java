/*
 * Holds the state of one playback trace: counters for waits, pauses, seeks and sends, running
 * watch and waiting totals, and flags for what the player is doing. Callers switch the flags
 * through setters and then call the duration-taking getters again and again; each call adds the
 * given amount to its total only while the matching flag is on. The count field is raised and
 * cleared on its own, apart from the other counters. Fields are package-private, so classes in
 * this package can also read or change them directly.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

public class TraceKpi {
    String contentId = null;
    double durationWatch = 0;
    String url = null;
    double durationBuffer = 0;
    int waitTimes = 0;
    int pauseTimes = 0;
    int seekTimes = 0;
    int sendTimes = 0;
    double durationWaiting = 0;
    String traceKey = null;
    boolean isWatching = false;
    boolean isPause = false;
    boolean iswaiting = false;
    /**
     * Stays true until the first call to getDurationWaiting(int) clears it; that first call never
     * adds waiting time.
     */
    boolean firstTimeGetTime = true;
    int currentState =0;
    /**
     * Changed only by addCount and resetCount, apart from direct access within the package.
     */
    int count = 0;
    boolean sendTrace = true;

    public void addCount() {
        count ++;
    }

    public String getContentId() {
        return contentId;
    }

    public int getCount() {
        return count;
    }

    public int getCurrentState() {
        return currentState;
    }

    public double getDurationBuffer() {
        return durationBuffer;
    }

    public double getDurationWaiting() {
        return durationWaiting;
    }

    public double getDurationWatch() {
        return durationWatch;
    }

    public int getPauseTimes() {
        return pauseTimes;
    }

    public int getSeekTimes() {
        return seekTimes;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public String getTraceKey() {
        return traceKey;
    }

    public String getUrl() {
        return url;
    }

    public int getWaitTimes() {
        return waitTimes;
    }

    public boolean isIswaiting() {
        return iswaiting;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isSendTrace() {
        return sendTrace;
    }

    public boolean isWatching() {
        return isWatching;
    }

    public void resetCount() {
        count = 0;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public void setDurationBuffer(double durationBuffer) {
        this.durationBuffer = durationBuffer;
    }

    public void setDurationWaiting(double durationWaiting) {
        this.durationWaiting = durationWaiting;
    }

    public void setDurationWatch(double durationWatch) {
        this.durationWatch = durationWatch;
    }

    public void setIswaiting(boolean iswaiting) {
        this.iswaiting = iswaiting;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPauseTimes(int pauseTimes) {
        this.pauseTimes = pauseTimes;
    }

    public void setSeekTimes(int seekTimes) {
        this.seekTimes = seekTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public void setSendTrace(boolean sendTrace) {
        this.sendTrace = sendTrace;
    }

    public void setTraceKey(String traceKey) {
        this.traceKey = traceKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWaitTimes(int waitTimes) {
        this.waitTimes = waitTimes;
    }

    public void setWatching(boolean watching) {
        isWatching = watching;
    }

    /**
     * The first call only clears firstTimeGetTime and adds nothing, whether or not iswaiting is
     * set. Later calls add duration only while iswaiting is true. Example: the total is 2.0, the
     * flag is on, and a second call passes 3, so 5.0 is returned; with the flag off, 2.0 comes
     * back unchanged.
     */
    public double getDurationWaiting(int duration) {

        if (iswaiting) {
            if (!firstTimeGetTime) {
                // Multiplying and then dividing by 1000.0 only turns the int into a double, so the
                // amount added equals duration.
                setDurationWaiting(getDurationWaiting() + duration * 1000.0 / 1000.0);
            }
        }
        if (firstTimeGetTime) {
            firstTimeGetTime = false;
        }
        return durationWaiting;
    }
    /**
     * Unlike the waiting variant, this counts from the very first call. With isWatching set,
     * passing 4 onto a total of 10.0 returns 14.0; with it cleared, the total is returned as it
     * stands.
     */
    public double getDurationWatch(int duration) {
        if (isWatching) {

            setDurationWatch (getDurationWatch() + duration * 1000.0 / 1000.0);
        }
        return durationWatch;
    }
}
