/*
 * Holds one coverage record that Gson reads from or writes to JSON, with each field bound to a
 * JSON key by @SerializedName. The no-arg constructor sets defaults that stay in place for any key
 * the JSON lacks. The nested cell, signal, location, network and environment objects start out
 * empty, the SIM and network MCC/MNC codes start at Integer.MAX_VALUE, and type starts at 6000.
 * Apart from setEnvironment, the class exposes only getters, so fields change only through
 * deserialization or code in the same package.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherCoverage
{
    /**
     * The constructor does not create access, unlike the other nested objects, so getAccess
     * returns null when the JSON has no "access" key.
     */
    @SerializedName("access")
    JaldeniaWatcherCoverageAccess access;
    @SerializedName("appVersion")
    String appVersion;
    @SerializedName("cell")
    JaldeniaWatcherCoverageMobileCell cell;
    @SerializedName("duplexMode")
    String duplexMode;
    @SerializedName("engineVersion")
    String engineVersion;
    @SerializedName("environment")
    private JaldeniaWatcherEnvironment environment;
    @SerializedName("generation")
    String generation;
    /**
     * generationShort and nrFrequencyRange keep the int default 0 when absent. Unlike the MCC/MNC
     * fields, a 0 here cannot be told apart from a value the JSON set.
     */
    @SerializedName("generationShort")
    int generationShort;
    @SerializedName("id")
    long id;
    @SerializedName("instantBitrate")
    long instantBitrate;
    @SerializedName("location")
    JaldeniaWatcherLocation location;
    @SerializedName("metadata")
    String metadata;
    @SerializedName("network")
    JaldeniaNetwork network;
    @SerializedName("networkMcc")
    int networkMcc;
    @SerializedName("networkMnc")
    int networkMnc;
    @SerializedName("networkOperator")
    String networkOperator;
    @SerializedName("networkRoaming")
    boolean networkRoaming;
    @SerializedName("nrFrequencyRange")
    int nrFrequencyRange;
    @SerializedName("osVersion")
    String osVersion;
    @SerializedName("pathKey")
    String pathKey;
    @SerializedName("signal")
    JaldeniaWatcherCoverageMobileSignal signal;
    @SerializedName("simCountryCode")
    String simCountryCode;
    @SerializedName("simMcc")
    int simMcc;
    @SerializedName("simMnc")
    int simMnc;
    @SerializedName("simOperator")
    String simOperator;
    @SerializedName("technology")
    String technology;
    @SerializedName("technologyShort")
    String technologyShort;
    @SerializedName("timestamp")
    long timestamp;
    @SerializedName("type")
    int type;
    
    /**
     * Gson calls this constructor before filling fields, so each assignment below is the value a
     * field keeps when its key is missing. Strings that are not assigned here stay null.
     */
    public JaldeniaWatcherCoverage() {
        this.id = 0L;
        // Type is 6000 unless the JSON carries a "type" key that overrides it.
        this.type = 6000;
        this.timestamp = 0L;
        this.cell = new JaldeniaWatcherCoverageMobileCell();
        this.signal = new JaldeniaWatcherCoverageMobileSignal();
        this.location = new JaldeniaWatcherLocation();
        this.instantBitrate = 0L;
        // Starting the four MCC/MNC codes at Integer.MAX_VALUE instead of 0 lets callers tell a
        // missing code from one that the JSON set to 0.
        this.simMcc = Integer.MAX_VALUE;
        this.simMnc = Integer.MAX_VALUE;
        this.networkMcc = Integer.MAX_VALUE;
        this.networkMnc = Integer.MAX_VALUE;
        this.network = new JaldeniaNetwork();
        this.environment = new JaldeniaWatcherEnvironment();
    }
    
    /**
     * Getters for the nested objects return the stored instance itself, so changing a returned
     * cell, signal, location or network changes this record.
     */
    public JaldeniaWatcherCoverageAccess getAccess() {
        return this.access;
    }
    
    public String getAppVersion() {
        return this.appVersion;
    }
    
    public JaldeniaWatcherCoverageMobileCell getCell() {
        return this.cell;
    }
    
    public String getDuplexMode() {
        return this.duplexMode;
    }
    
    public String getEngineVersion() {
        return this.engineVersion;
    }
    
    public JaldeniaWatcherEnvironment getEnvironment() {
        return this.environment;
    }
    
    public String getGeneration() {
        return this.generation;
    }
    
    public int getGenerationShort() {
        return this.generationShort;
    }
    
    public long getId() {
        return this.id;
    }
    
    public long getInstantBitrate() {
        return this.instantBitrate;
    }
    
    public JaldeniaWatcherLocation getLocation() {
        return this.location;
    }
    
    public String getMetadata() {
        return this.metadata;
    }
    
    public JaldeniaNetwork getNetwork() {
        return this.network;
    }
    
    public int getNetworkMcc() {
        return this.networkMcc;
    }
    
    public int getNetworkMnc() {
        return this.networkMnc;
    }
    
    public String getNetworkOperator() {
        return this.networkOperator;
    }
    
    public int getNrFrequencyRange() {
        return this.nrFrequencyRange;
    }
    
    public String getOsVersion() {
        return this.osVersion;
    }
    
    public String getPathKey() {
        return this.pathKey;
    }
    
    public JaldeniaWatcherCoverageMobileSignal getSignal() {
        return this.signal;
    }
    
    public String getSimCountryCode() {
        return this.simCountryCode;
    }
    
    public int getSimMcc() {
        return this.simMcc;
    }
    
    public int getSimMnc() {
        return this.simMnc;
    }
    
    public String getSimOperator() {
        return this.simOperator;
    }
    
    public String getTechnology() {
        return this.technology;
    }
    
    public String getTechnologyShort() {
        return this.technologyShort;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public int getType() {
        return this.type;
    }
    
    public boolean isNetworkRoaming() {
        return this.networkRoaming;
    }
    
    /**
     * This replaces the empty environment created by the constructor. Passing null makes
     * getEnvironment return null afterwards.
     */
    public void setEnvironment(final JaldeniaWatcherEnvironment environment) {
        this.environment = environment;
    }
}
