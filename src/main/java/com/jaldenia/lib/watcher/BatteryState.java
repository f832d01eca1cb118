/*
 * Holds a battery level and charging flag under the JSON keys Gson maps them to, and copies them
 * into a new JaldeniaWatcherEnvironment carrying the same two values.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class BatteryState {
   @SerializedName(
      value = "batteryLevel"
   )
   float batteryLevel;
   @SerializedName(
      value = "batteryCharging"
   )
   boolean batteryCharging;

   public BatteryState() {
   }

   /**
    * Copies both fields from other, which must not be null.
    */
   public BatteryState(BatteryState other) {
      this.batteryLevel = other.batteryLevel;
      this.batteryCharging = other.batteryCharging;
   }

   public final synchronized JaldeniaWatcherEnvironment toEnvironment() {
      JaldeniaWatcherEnvironment environment = new JaldeniaWatcherEnvironment();
      environment.setBatteryLevel(this.batteryLevel);
      environment.setBatteryCharging(this.batteryCharging);
      return environment;
   }
}
