/*
 * Tracks a test run as Gson-mapped JSON: app versions, scenario metadata, GPS, queue and update
 * progress, next test type, current index and total, server pools and an infrastructure check.
 * app, serversPoolsList and infraCheck start as fresh objects, so getInfraCheck returns an object
 * unless the field is replaced.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class TestState {
    @SerializedName("app")
    AppInfo app = new AppInfo();

    @SerializedName("scenarioMetadata")
    private String scenarioMetadata;
    /**
     * Defaults to true when JSON omits the key.
     */
    @SerializedName("gpsActive")
    boolean gpsActive = true;

    public final InfraStatus getInfraCheck() {
        return this.infraCheck;
    }

    public final int getTestsTotal() {
        return this.testsTotal;
    }

    @SerializedName("queueFlushing")
    boolean queueFlushing = false;
    @SerializedName("queueSize")
    private int queueSize = 0;
    @SerializedName("hniUpdating")
    private boolean hniUpdating = false;
    @SerializedName("hniUpdatingProgress")
    private double hniUpdatingProgress = 0.0;
    @SerializedName("nextTestType")
    private int nextTestType;
    @SerializedName("TestCurrentIndex")
    int testCurrentIndex = 0;
    @SerializedName("testsTotal")
    int testsTotal = 0;
    @SerializedName("serversPoolsList")
    private List<PoolData> serversPoolsList = new ArrayList<>();
    @SerializedName("infraCheck")
    InfraStatus infraCheck = new InfraStatus();

    public final int getTestCurrentIndex() {
        return testCurrentIndex;
    }

    /**
     * Sets the index to 1 although the field starts at 0, so after a reset the count begins at 1.
     */
    public final void resetTestIndex() {
        this.testCurrentIndex = 1;
    }

    @SerializedName("testsActive")
    private boolean testsActive = false;

    public TestState() {
    }

}
