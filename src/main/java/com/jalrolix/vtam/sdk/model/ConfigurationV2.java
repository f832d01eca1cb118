package com.jalrolix.vtam.sdk.model;

/**
 * The tracker's settings as read from the configuration resource, with numbers and flags already
 * parsed. Built once through Builder; url is the event-log address every request is posted to.
 */
public class ConfigurationV2 {

    public String url;

    public int dataCacheSize;

    public boolean trackAutoAll;
    public boolean trackDeviceId;
    public boolean trackBranchName;
    public boolean trackOsVersion;
    public boolean trackOsName;
    public boolean trackSimMisdn;
    public boolean trackSimProvider;
    public boolean trackSimType;
    public boolean trackAppName;
    public boolean trackAppSize;
    public boolean trackAppVersion;

    public static class Builder {

        public String dataServerUrl;

        public int dataCacheSize;

        public boolean trackAutoAll;
        public boolean trackDeviceId;
        public boolean trackBranchName;
        public boolean trackOsVersion;
        public boolean trackOsName;
        public boolean trackSimMisdn;
        public boolean trackSimProvider;
        public boolean trackSimType;
        public boolean trackAppName;
        public boolean trackAppSize;
        public boolean trackAppVersion;

        /**
         * "true" or "false" in any case; anything else, null included, gives the default.
         */
        public static boolean parseBoolean(String value, boolean defaultValue) {
            if (value == null) return defaultValue;
            String trimmed = value.trim();
            if ("true".equalsIgnoreCase(trimmed)) return true;
            if ("false".equalsIgnoreCase(trimmed)) return false;
            return defaultValue;
        }

        public final ConfigurationV2 build() {
            ConfigurationV2 configuration = new ConfigurationV2();
            configuration.url = dataServerUrl;
            configuration.dataCacheSize = dataCacheSize;
            configuration.trackAutoAll = trackAutoAll;
            configuration.trackDeviceId = trackDeviceId;
            configuration.trackBranchName = trackBranchName;
            configuration.trackOsVersion = trackOsVersion;
            configuration.trackOsName = trackOsName;
            configuration.trackSimMisdn = trackSimMisdn;
            configuration.trackSimProvider = trackSimProvider;
            configuration.trackSimType = trackSimType;
            configuration.trackAppName = trackAppName;
            configuration.trackAppSize = trackAppSize;
            configuration.trackAppVersion = trackAppVersion;
            return configuration;
        }
    }
}
