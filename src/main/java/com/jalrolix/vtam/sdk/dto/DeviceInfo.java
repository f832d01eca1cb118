/*
 * Holds the device, SIM and app details carried in an EventLogRequest, compared and hashed by
 * value. equals and hashCode both walk all eleven fields and treat two nulls as equal, so
 * instances with matching fields behave as the same map key. toString lists every field in
 * declaration order.
 */
package com.jalrolix.vtam.sdk.dto;

import android.support.v4.media.CommonHelpers;

public class DeviceInfo {
   public String deviceId;
   public String branchName;
   public String osVersion;
   public String osName;
   public String simMisdn;
   /**
    * token is not among the GeneralInformation columns the DAO reads, yet it still counts in
    * equals and hashCode.
    */
   public String token;
   public String simProvider;
   public String simType;
   public String appName;
   /**
    * Boxed so an unknown size can be null; equals compares it by value through Long.equals.
    */
   public Long appSize;
   public String appVersion;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof DeviceInfo)) {
         return false;
      }
      DeviceInfo info = (DeviceInfo) other;
      // appSize is checked before the strings; the order only decides which mismatch returns false
      // first, not the result.
      Long appSize = this.appSize;
      Long otherAppSize = info.appSize;
      // Null-safe comparison: two nulls match, a single null fails, and otherwise String or Long
      // equals decides. The same pattern repeats for each field below.
      if (appSize == null ? otherAppSize != null : !appSize.equals(otherAppSize)) {
         return false;
      }
      String deviceId = this.deviceId;
      String otherDeviceId = info.deviceId;
      if (deviceId == null ? otherDeviceId != null : !deviceId.equals(otherDeviceId)) {
         return false;
      }
      String branchName = this.branchName;
      String otherBranchName = info.branchName;
      if (branchName == null ? otherBranchName != null : !branchName.equals(otherBranchName)) {
         return false;
      }
      String osVersion = this.osVersion;
      String otherOsVersion = info.osVersion;
      if (osVersion == null ? otherOsVersion != null : !osVersion.equals(otherOsVersion)) {
         return false;
      }
      String osName = this.osName;
      String otherOsName = info.osName;
      if (osName == null ? otherOsName != null : !osName.equals(otherOsName)) {
         return false;
      }
      String simMisdn = this.simMisdn;
      String otherSimMisdn = info.simMisdn;
      if (simMisdn == null ? otherSimMisdn != null : !simMisdn.equals(otherSimMisdn)) {
         return false;
      }
      String token = this.token;
      String otherToken = info.token;
      if (token == null ? otherToken != null : !token.equals(otherToken)) {
         return false;
      }
      String simProvider = this.simProvider;
      String otherSimProvider = info.simProvider;
      if (simProvider == null ? otherSimProvider != null : !simProvider.equals(otherSimProvider)) {
         return false;
      }
      String simType = this.simType;
      String otherSimType = info.simType;
      if (simType == null ? otherSimType != null : !simType.equals(otherSimType)) {
         return false;
      }
      String appName = this.appName;
      String otherAppName = info.appName;
      if (appName == null ? otherAppName != null : !appName.equals(otherAppName)) {
         return false;
      }
      String appVersion = this.appVersion;
      String otherAppVersion = info.appVersion;
      if (appVersion == null ? otherAppVersion != null : !appVersion.equals(otherAppVersion)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Long appSize = this.appSize;
      // 43 stands in for any null field and 59 is the multiplier applied per field, so the result
      // depends on field order.
      int nullHash = 43;
      // The first term adds 59 rather than multiplying. For example, a null appSize gives 43 + 59
      // = 102, and deviceId is then folded in as 102 * 59 + its hash.
      int result = (appSize == null ? 43 : appSize.hashCode()) + 59;
      String deviceId = this.deviceId;
      result = result * 59 + (deviceId == null ? 43 : deviceId.hashCode());
      String branchName = this.branchName;
      result = result * 59 + (branchName == null ? 43 : branchName.hashCode());
      String osVersion = this.osVersion;
      result = result * 59 + (osVersion == null ? 43 : osVersion.hashCode());
      String osName = this.osName;
      result = result * 59 + (osName == null ? 43 : osName.hashCode());
      String simMisdn = this.simMisdn;
      result = result * 59 + (simMisdn == null ? 43 : simMisdn.hashCode());
      String token = this.token;
      result = result * 59 + (token == null ? 43 : token.hashCode());
      String simProvider = this.simProvider;
      result = result * 59 + (simProvider == null ? 43 : simProvider.hashCode());
      String simType = this.simType;
      result = result * 59 + (simType == null ? 43 : simType.hashCode());
      String appName = this.appName;
      result = result * 59 + (appName == null ? 43 : appName.hashCode());
      String appVersion = this.appVersion;
      // Products wrap around on int overflow; equal field values still yield equal hashes.
      return result * 59 + (appVersion != null ? appVersion.hashCode() : nullHash);
   }

   @Override
   public final String toString() {
      // The last value and the closing parenthesis are passed to CommonHelpers.appendAndBuild
      // separately from the builder chain.
      return CommonHelpers.appendAndBuild(new StringBuilder("DeviceInfo(deviceId=").append(deviceId).append(", branchName=").append(branchName)
            .append(", osVersion=").append(osVersion).append(", osName=").append(osName).append(", simMisdn=").append(simMisdn)
            .append(", token=").append(token).append(", simProvider=").append(simProvider).append(", simType=").append(simType)
            .append(", appName=").append(appName).append(", appSize=").append(appSize).append(", appVersion="), appVersion, ")");
   }
}
