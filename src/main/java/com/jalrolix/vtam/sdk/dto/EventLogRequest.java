/*
 * Bundles one DeviceInfo with a list of TrackingData entries into a request body. Its value
 * equality delegates to DeviceInfo.equals and to ArrayList.equals, which compares entries in order
 * through TrackingData.equals.
 */
package com.jalrolix.vtam.sdk.dto;

import java.util.ArrayList;

public class EventLogRequest {
   public DeviceInfo deviceInfo;
   public ArrayList<TrackingData> trackingData;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof EventLogRequest)) {
         return false;
      }
      EventLogRequest request = (EventLogRequest) other;
      DeviceInfo deviceInfo = this.deviceInfo;
      DeviceInfo otherDeviceInfo = request.deviceInfo;
      if (deviceInfo == null ? otherDeviceInfo != null : !deviceInfo.equals(otherDeviceInfo)) {
         return false;
      }
      ArrayList<TrackingData> trackingData = this.trackingData;
      ArrayList<TrackingData> otherTrackingData = request.trackingData;
      if (trackingData == null ? otherTrackingData != null : !trackingData.equals(otherTrackingData)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      DeviceInfo deviceInfo = this.deviceInfo;
      // Seeded with a fixed constant; ArrayList.hashCode combines element hashes in list order, so
      // reordering entries changes the result.
      int result = 1244954339 + (deviceInfo == null ? 43 : deviceInfo.hashCode());
      ArrayList<TrackingData> trackingData = this.trackingData;
      return result * 59 + (trackingData != null ? trackingData.hashCode() : 43);
   }

   @Override
   public final String toString() {
      // The leading names are printed with literal null values; only deviceInfo and trackingData
      // vary.
      return "EventLogRequest(trackingCode=null, packageId=null, requestId=null, sentDatetime=null, deviceInfo=" + deviceInfo
            + ", trackingData=" + trackingData + ")";
   }
}
