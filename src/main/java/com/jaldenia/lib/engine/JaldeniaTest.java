/*
 * Holds the state of a test run as a Gson-mapped object: step and interruption progress, the
 * running flag, global totals, and the sub-objects for speed, browsing, streaming, configuration
 * and ISP API details. The sub-objects are created with each instance, so their getters return
 * non-null until a setter or an explicit null in the JSON replaces one. Getters return the live
 * sub-objects and there is no copy constructor, so a caller that edits them changes this state
 * directly.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Different states of the test
 */
public class JaldeniaTest
{
    /**
     * timeBeforeNextTest and globalBytesTransferred are long, so byte counts beyond
     * Integer.MAX_VALUE (about 2.1 GB) fit without overflow.
     */
    @SerializedName("timeBeforeNextTest") private long timeBeforeNextTest = 0;    // Estimated time before starting the next test
    /**
     * step, interruptStep and interruptEvent all default to 20000, and globalStatus defaults to
     * 1000. These start values come back for any key absent from incoming JSON, since Gson runs
     * the implicit no-arg constructor.
     */
    @SerializedName("step") private int step = 20000;         // Current test step
    @SerializedName("interruptStep") private int interruptStep = 20000; // Step when test was stopped
    @SerializedName("running") private boolean running = false;                   // True if the test is running
    @SerializedName("interrupted") private boolean interrupted = false;           // Current test interrupted
    @SerializedName("interruptEvent") private int interruptEvent = 20000; // Interruption event
    @SerializedName("speed") private JaldeniaTestSpeed speed = new JaldeniaTestSpeed();                      // Speed test details
    @SerializedName("browse") private JaldeniaTestBrowse browse = new JaldeniaTestBrowse();                  // Browsing test details
    @SerializedName("stream") private JaldeniaTestStream stream = new JaldeniaTestStream();                  // Streaming test details
    @SerializedName("globalStatus") private int globalStatus = 1000;       // Test status
    @SerializedName("globalBytesTransferred") private long globalBytesTransferred = 0;            // Bytes transferred during the test
    @SerializedName("config") private JaldeniaTestConfig config = new JaldeniaTestConfig();                  // Test configuration
    @SerializedName("ispApi") private JaldeniaTestIspApi ispApi = new JaldeniaTestIspApi();                  // ISP API information

    public JaldeniaTestBrowse getBrowse() {
        return browse;
    }

    public JaldeniaTestConfig getConfig() {
        return config;
    }

    public long getGlobalBytesTransferred() {
        return globalBytesTransferred;
    }

    public int getGlobalStatus() {
        return globalStatus;
    }

    public int getInterruptEvent() {
        return interruptEvent;
    }

    public int getInterruptStep() {
        return interruptStep;
    }

    public JaldeniaTestIspApi getIspApi() {
        return ispApi;
    }

    public JaldeniaTestSpeed getSpeed() {
        return speed;
    }

    public int getStep() {
        return step;
    }

    public JaldeniaTestStream getStream() {
        return stream;
    }

    public long getTimeBeforeNextTest() {
        return timeBeforeNextTest;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public boolean isRunning() {
        return running;
    }

    public void setBrowse(JaldeniaTestBrowse browse) {
        this.browse = browse;
    }

    public void setConfig(JaldeniaTestConfig config) {
        this.config = config;
    }

    public void setGlobalBytesTransferred(long globalBytesTransferred) {
        this.globalBytesTransferred = globalBytesTransferred;
    }

    public void setGlobalStatus(int globalStatus) {
        this.globalStatus = globalStatus;
    }

    public void setInterruptEvent(int interruptEvent) {
        this.interruptEvent = interruptEvent;
    }

    public void setInterruptStep(int interruptStep) {
        this.interruptStep = interruptStep;
    }

    /**
     * Setting interrupted changes no other field, so running, interruptStep and interruptEvent
     * must be set by separate calls if they are to agree.
     */
    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public void setIspApi(JaldeniaTestIspApi ispApi) {
        this.ispApi = ispApi;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * The sub-object setters store the reference given, so the caller and this object then share
     * it.
     */
    public void setSpeed(JaldeniaTestSpeed speed) {
        this.speed = speed;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStream(JaldeniaTestStream stream) {
        this.stream = stream;
    }

    public void setTimeBeforeNextTest(long timeBeforeNextTest) {
        this.timeBeforeNextTest = timeBeforeNextTest;
    }
}
