/*
 * Holds per-category test counts that Gson fills from JSON, mapping each serialized name to its
 * int field; the no-argument constructor lets Gson create it.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class TestCounts {
    /**
     * Each field is private with no accessor in this class, and a name missing from the JSON
     * leaves its field at 0.
     */
    @SerializedName("TestsStream")
    private int testsStream;

    @SerializedName("Tests")
    private int tests;

    @SerializedName("TestsSpeed")
    private int testsSpeed;

    @SerializedName("TestsBrowse")
    private int testsBrowse;

    @SerializedName("TestsFull")
    private int testsFull;

    @SerializedName("TestsOnDeviceStream")
    private int testsOnDeviceStream;

    @SerializedName("TestsOnDeviceBrowse")
    private int testsOnDeviceBrowse;

    @SerializedName("TestsOnDeviceSpeed")
    private int testsOnDeviceSpeed;

    @SerializedName("TestsOnDevice")
    private int testsOnDevice;

    @SerializedName("TestsOnDeviceFull")
    private int testsOnDeviceFull;

    @SerializedName("SignalStrengthsOnDevice")
    private int signalStrengthsOnDevice;

    /**
     * Gson creates the object through this constructor before setting fields.
     */
    public TestCounts() {
    }
}
