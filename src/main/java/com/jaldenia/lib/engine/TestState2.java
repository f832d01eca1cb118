/*
 * Holds a snapshot of a running test as Gson-keyed fields: running and interrupted flags,
 * interrupt event and step, current step, speed, browse and stream results, global status and
 * bytes, config and ISP data. Getters hand out the nested objects themselves rather than copies.
 * Only running and interruptEvent have setters; the other fields are set through Gson or, where
 * not private, by code in the same package.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class TestState2 {
    // region Fields
    @SerializedName("timeBeforeNextTest")
    private long timeBeforeNextTest;

    @SerializedName("interruptStep")
    int interruptStep;

    @SerializedName("running")
    boolean running;

    @SerializedName("interrupted")
    private boolean interrupted;

    @SerializedName("interruptEvent")
    int interruptEvent;

    @SerializedName("step")
    int step;

    @SerializedName("speed")
    SpeedResult speed;

    @SerializedName("browse")
    BrowseTestResult browse;

    @SerializedName("stream")
    StreamStats stream;

    @SerializedName("globalStatus")
    int globalStatus;

    @SerializedName("globalBytesTransferred")
    private long globalBytesTransferred;

    @SerializedName("config")
    SerializableTestConfig config;

    @SerializedName("ispApi")
    IspApiData ispApi;
    // endregion

    // region Methods
    public final int getInterruptEvent() {
        return this.interruptEvent;
    }

    public final int getStep() {
        return this.step;
    }

    public final boolean isInterrupted() {
        return this.interrupted;
    }

    public final BrowseTestResult getBrowse() {
        return this.browse;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final SpeedResult getSpeed() {
        return this.speed;
    }

    public final SerializableTestConfig getConfig() {
        return this.config;
    }

    /**
     * Returned by reference, so a caller's setStatus or computeAverages acts on this state's
     * stream.
     */
    public final StreamStats getStream() {
        return this.stream;
    }

    public final IspApiData getIspApi() {
        return this.ispApi;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setInterruptEvent(int interruptEvent) {
        this.interruptEvent = interruptEvent;
    }
    // endregion

    public TestState2() {
        // Starts with the same codes as TestResultBuilder: 20000 for interrupt step, interrupt
        // event and step, and 1000 for global status. It creates every nested object, so the
        // getters never return null on a fresh instance.
        this.timeBeforeNextTest = 0;
        this.interruptStep = 20000;
        this.running = false;
        this.interrupted = false;
        this.interruptEvent = 20000;
        this.step = 20000;
        this.speed = new SpeedResult();
        this.browse = new BrowseTestResult();
        this.stream = new StreamStats();
        this.globalStatus = 1000;
        this.globalBytesTransferred = 0;
        this.config = new SerializableTestConfig();
        this.ispApi = new IspApiData();
    }
}
