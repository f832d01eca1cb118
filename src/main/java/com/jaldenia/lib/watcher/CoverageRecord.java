/*
 * Carries one coverage measurement as a Gson-mapped record and turns it into a
 * JaldeniaWatcherCoverage through toCoverage. The constructor gives every nested snapshot except
 * access a fresh instance, so toCoverage calls their converters without null checks. access is the
 * one nested object that may be null, and it is converted only when present. Scalar fields are
 * copied unchanged, so the constructor's defaults, such as Integer.MAX_VALUE for the four code
 * fields, reach the output as they are.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

class CoverageRecord {
   @SerializedName(
      value = "type"
   )
   int recordType = 6000;
   @SerializedName(
      value = "access"
   )
   CoverageAccessInfo access;
   @SerializedName(
      value = "metadata"
   )
   String metadata;
   @SerializedName(
      value = "simMcc"
   )
   int simMcc;
   @SerializedName(
      value = "signal"
   )
   MobileSignalSnapshot signal;
   @SerializedName(
      value = "networkOperator"
   )
   String networkOperator;
   @SerializedName(
      value = "instantBitrate"
   )
   long instantBitrate;
   @SerializedName(
      value = "generation"
   )
   String generation;
   @SerializedName(
      value = "simMnc"
   )
   int simMnc;
   @SerializedName(
      value = "nrFrequencyRange"
   )
   int nrFrequencyRange;
   @SerializedName(
      value = "technology"
   )
   String technology;
   @SerializedName(
      value = "appVersion"
   )
   String appVersion;
   @SerializedName(
      value = "simOperator"
   )
   String simOperator;
   @SerializedName(
      value = "duplexMode"
   )
   String duplexMode;
   @SerializedName(
      value = "cell"
   )
   MobileCellSnapshot cell;
   @SerializedName(
      value = "networkMnc"
   )
   int networkMnc;
   @SerializedName(
      value = "id"
   )
   long recordId;
   @SerializedName(
      value = "location"
   )
   LocationHolder location;
   @SerializedName(
      value = "engineVersion"
   )
   String engineVersion;
   @SerializedName(
      value = "generationShort"
   )
   int generationShort;
   @SerializedName(
      value = "timestamp"
   )
   long timestamp;
   @SerializedName(
      value = "pathKey"
   )
   String pathKey;
   @SerializedName(
      value = "environment"
   )
   BatteryState environment;
   @SerializedName(
      value = "networkMcc"
   )
   int networkMcc;
   @SerializedName(
      value = "osVersion"
   )
   String osVersion;
   @SerializedName(
      value = "networkRoaming"
   )
   private boolean networkRoaming;
   @SerializedName(
      value = "technologyShort"
   )
   String technologyShort;
   @SerializedName(
      value = "network"
   )
   NetworkSnapshot network;
   @SerializedName(
      value = "simCountryCode"
   )
   String simCountryCode;

   public CoverageRecord() {
      this.recordId = 0L;
      this.timestamp = 0L;
      this.cell = new MobileCellSnapshot();
      this.signal = new MobileSignalSnapshot();
      this.location = new LocationHolder();
      this.instantBitrate = 0L;
      // Integer.MAX_VALUE is the starting value for the SIM and network code fields, so it can be
      // told apart from a real 0. toCoverage copies it through unchanged.
      this.simMcc = Integer.MAX_VALUE;
      this.simMnc = Integer.MAX_VALUE;
      this.networkMcc = Integer.MAX_VALUE;
      this.networkMnc = Integer.MAX_VALUE;
      this.network = new NetworkSnapshot();
      this.environment = new BatteryState();
   }

   /**
    * Synchronized on this record, so the copy sees a consistent set of fields against other code
    * that locks the same record. Nested snapshots go through their own converters. If Gson stored
    * a JSON null into cell, signal, location, network or environment, the matching call here
    * throws NullPointerException.
    */
   public final synchronized JaldeniaWatcherCoverage toCoverage() {
      JaldeniaWatcherCoverage coverage = new JaldeniaWatcherCoverage();
      coverage.id = this.recordId;
      coverage.type = this.recordType;
      coverage.metadata = this.metadata;
      coverage.pathKey = this.pathKey;
      coverage.timestamp = this.timestamp;
      coverage.appVersion = this.appVersion;
      coverage.engineVersion = this.engineVersion;
      coverage.osVersion = this.osVersion;
      coverage.cell = this.cell.toCell();
      coverage.signal = this.signal.toSignal();
      coverage.location = this.location.toWatcherLocation();
      CoverageAccessInfo accessInfo = this.access;
      // Without this check, a record read from JSON with no access key would throw here.
      if(accessInfo != null) {
         coverage.access = accessInfo.toCoverageAccess();
      }

      coverage.instantBitrate = this.instantBitrate;
      coverage.simMcc = this.simMcc;
      coverage.simMnc = this.simMnc;
      coverage.simOperator = this.simOperator;
      coverage.simCountryCode = this.simCountryCode;
      coverage.networkMcc = this.networkMcc;
      coverage.networkMnc = this.networkMnc;
      coverage.networkOperator = this.networkOperator;
      coverage.networkRoaming = this.networkRoaming;
      coverage.technologyShort = this.technologyShort;
      coverage.technology = this.technology;
      coverage.generationShort = this.generationShort;
      coverage.generation = this.generation;
      coverage.duplexMode = this.duplexMode;
      coverage.nrFrequencyRange = this.nrFrequencyRange;
      coverage.network = this.network.toNetwork();
      // Environment goes through a setter rather than a field assignment, and gets a new object
      // built from the battery level and charging flag.
      coverage.setEnvironment(this.environment.toEnvironment());
      return coverage;
   }
}
